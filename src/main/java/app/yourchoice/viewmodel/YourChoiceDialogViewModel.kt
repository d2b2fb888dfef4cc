/*
 * Holds a fixed content state and turns each click event into one result on a channel that the
 * host collects. The state flow never changes after construction. The visited mark is launched
 * once, in init, on the view model scope.
 */
package app.yourchoice.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import de.bravivan.contract.paywall.model.PaywallProductTarget
import de.bravivan.yourchoicelayer.yourchoicelayer.domain.usecase.SetYourChoiceVisitedUseCase
import de.bravivan.yourchoicelayer.yourchoicelayer.view.model.YourChoiceDialogUiEvent
import de.bravivan.yourchoicelayer.yourchoicelayer.view.model.YourChoiceDialogUiState
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * The "your choice" layer: the member picks the match unlock or the subscription offer, whose
 * paywall target is handed back; closing hands back nothing. Showing the layer marks it visited.
 */
class YourChoiceDialogViewModel(
    content: YourChoiceDialogUiState.Content,
    private val setYourChoiceVisited: SetYourChoiceVisitedUseCase
) : ViewModel() {

    private val _uiState = MutableStateFlow<YourChoiceDialogUiState>(content)
    val uiState: StateFlow<YourChoiceDialogUiState> = _uiState.asStateFlow()

    /** The chosen target, or null when the layer was closed. */
    private val resultChannel = Channel<PaywallProductTarget?>(Channel.UNLIMITED)
    /**
     * receiveAsFlow hands each result to only one collector. The unlimited buffer keeps any
     * results sent before collection starts.
     */
    val results: Flow<PaywallProductTarget?> = resultChannel.receiveAsFlow()

    init {
        viewModelScope.launch { setYourChoiceVisited() }
    }

    fun handleUiEvent(event: YourChoiceDialogUiEvent) {
        // trySend does not suspend, and the unlimited buffer never drops a result for lack of
        // space, so two quick clicks give two results.
        resultChannel.trySend(
            when (event) {
                YourChoiceDialogUiEvent.OnMatchUnlockClicked -> PaywallProductTarget.MATCH_UNLOCK
                YourChoiceDialogUiEvent.OnSubscriptionClicked -> PaywallProductTarget.PREMIUM
                YourChoiceDialogUiEvent.OnCloseClicked -> null
            }
        )
    }
}
