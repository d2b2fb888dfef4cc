/*
 * Holds the report form as a StateFlow of ReportUiState and sends one-off navigation through a
 * buffered channel. Events from the fragment update the description or the reason, request the
 * reason selection, or send. Sending builds a ProfileReport from params.userId, the reason's name
 * and the current description, then calls ReportProfileUseCase. Success emits Close and failure
 * sets hasError, while isSending stays true for the duration of the call in both cases.
 */
package de.bravivan.profilereport.view.dsa

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import de.bravivan.core.models.Result
import de.bravivan.profilereport.domain.ReportProfileUseCase
import de.bravivan.profilereport.domain.model.ProfileReport
import de.bravivan.profilereport.view.model.ReportProfileParams
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import profilereport.state.ReportUiState

/**
 * The report form of the report graph: the reason comes from the reason selection, the
 * description is typed; sending reports the profile of [params] and closes the graph.
 */
class ReportProfileViewModel(
    private val params: ReportProfileParams,
    private val reportProfile: ReportProfileUseCase,
) : ViewModel() {

    /** Builds the form for the profile the graph was opened with. */
    fun interface Factory {
        fun create(params: ReportProfileParams): ReportProfileViewModel
    }

    sealed interface NavigationEvent {
        data object OpenReasonSelection : NavigationEvent
        data object Close : NavigationEvent
    }

    private val _uiState = MutableStateFlow(ReportUiState())
    val uiState: StateFlow<ReportUiState> = _uiState

    private val navigationChannel = Channel<NavigationEvent>(Channel.BUFFERED)
    /**
     * receiveAsFlow hands each event to a single collector, and only once, so a Close is not
     * replayed when the fragment restarts.
     */
    val navigationEvents: Flow<NavigationEvent> = navigationChannel.receiveAsFlow()

    fun onEvent(event: ReportUiEvent) {
        when (event) {
            is ReportUiEvent.DescriptionChanged -> _uiState.update { it.copy(description = event.description) }
            ReportUiEvent.ReasonClicked -> navigationChannel.trySend(NavigationEvent.OpenReasonSelection)
            is ReportUiEvent.ReasonSelected -> _uiState.update { it.copy(reason = event.reason) }
            ReportUiEvent.Send -> send()
        }
    }

    private fun send() {
        // Without a chosen reason, Send does nothing: there is no state change and no request.
        val reason = _uiState.value.reason ?: return
        // Clears any earlier error before the new attempt, so the message disappears while
        // sending.
        _uiState.update { it.copy(isSending = true, hasError = false) }
        viewModelScope.launch {
            // The description is read when the coroutine runs, and includeMessages is always false
            // here.
            val report = ProfileReport(params.userId, reason.name, _uiState.value.description, includeMessages = false)
            when (reportProfile(report)) {
                is Result.Success -> navigationChannel.trySend(NavigationEvent.Close)
                is Result.Error -> _uiState.update { it.copy(hasError = true) }
            }
            // Runs after either branch, so isSending returns to false after both success and
            // error.
            _uiState.update { it.copy(isSending = false) }
        }
    }
}
