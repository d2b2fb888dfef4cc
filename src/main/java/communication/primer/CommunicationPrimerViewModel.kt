/*
 * Holds one StateFlow of the sheet's state: Loading, then either the server content to render or
 * Error. Web view and user events move it on, and accept ends in Done or Error. The fragment
 * dismisses itself on Done or DoneWithError.
 */
package communication.primer

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import de.bravivan.communication.rights.domain.JalmeZaRepository
import de.bravivan.communicationprimer.view.model.CommunicationPrimerUiState
import de.bravivan.contract.user.domain.SetUserConsentUseCase
import de.bravivan.contract.user.domain.model.ConsentType
import de.bravivan.messaging.primer.domain.usecase.GetCommunicationPrimerContentUseCase
import de.bravivan.messaging.primer.view.model.CommunicationPrimerUiEvent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * The primer sheet before the first message to [partnerChiffre]: the safety tips from the server,
 * shown once the web view draws them; accepting gives the primer consent and reloads the rights
 * towards the partner, which it unblocks.
 */
class CommunicationPrimerViewModel(
    private val getCommunicationPrimerContent: GetCommunicationPrimerContentUseCase,
    private val setUserConsent: SetUserConsentUseCase,
    private val jalmeZaRepository: JalmeZaRepository,
    private val partnerChiffre: String,
) : ViewModel() {

    /**
     * Starts as Loading until the content call in init returns.
     */
    private val mutableUiState = MutableStateFlow<CommunicationPrimerUiState>(CommunicationPrimerUiState.Loading)
    val uiState: StateFlow<CommunicationPrimerUiState> = mutableUiState.asStateFlow()

    init {
        // Runs once per view model; viewModelScope cancels it if the view model is cleared first.
        viewModelScope.launch {
            mutableUiState.value = when (val result = getCommunicationPrimerContent()) {
                is GetCommunicationPrimerContentUseCase.Result.Success -> CommunicationPrimerUiState.RenderingHtmlInWebView(result.content)
                GetCommunicationPrimerContentUseCase.Result.Error -> CommunicationPrimerUiState.Error
            }
        }
    }

    fun onUiEvent(event: CommunicationPrimerUiEvent) {
        when (event) {
            // Only moves RenderingHtmlInWebView to Content; in any other state, for example after
            // Error, the event is ignored.
            CommunicationPrimerUiEvent.OnShowWebContent -> (mutableUiState.value as? CommunicationPrimerUiState.RenderingHtmlInWebView)
                ?.let { mutableUiState.value = CommunicationPrimerUiState.Content(it.htmlContent) }
            CommunicationPrimerUiEvent.OnReceivedError -> mutableUiState.value = CommunicationPrimerUiState.Error
            // DoneWithError counts as done for the fragment, so closing the error dialog closes
            // the sheet.
            CommunicationPrimerUiEvent.OnErrorDialogClosed -> mutableUiState.value = CommunicationPrimerUiState.DoneWithError
            // Each acceptance runs accept in its own coroutine on viewModelScope.
            CommunicationPrimerUiEvent.OnCommunicationPrimerAccepted -> viewModelScope.launch { accept() }
            // The safety tips' address is named nowhere in the tree.
            CommunicationPrimerUiEvent.OnShowSafetyTipsClicked -> Unit
        }
    }

    private suspend fun accept() {
        // Any result other than Success counts as failure.
        val accepted = setUserConsent(ConsentType.COMMUNICATION_PRIMER) == SetUserConsentUseCase.Result.Success
        // The rights are fetched only after consent succeeded and before Done is set, so Done
        // follows the reload.
        if (accepted) jalmeZaRepository.fetchAndStoreRights(partnerChiffre)
        // A failed consent shows Error, and closing its dialog then yields DoneWithError.
        mutableUiState.value = if (accepted) CommunicationPrimerUiState.Done else CommunicationPrimerUiState.Error
    }
}
