/*
 * Turns the pager's stream of sent requests into screen state and forwards screen events to the
 * pager. Null pages are dropped and each remaining page is mapped by the ui state mapper.
 * Content's user message is copied into a separate message flow, which the screen clears after
 * showing it. A refresh starts as soon as the view model is created.
 */
package de.bravivan.matchrequest.outgoing.view

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.matchprofile3.OutgoingMatchRequestUiStateMapper
import de.bravivan.contract.paging.domain.Pager
import de.bravivan.matchrequest.outgoing.domain.model.OutgoingMatchRequest
import de.bravivan.matchrequest.outgoing.view.model.OutgoingMatchRequestUiEvent
import de.bravivan.matchrequest.outgoing.view.model.OutgoingMatchRequestUiState
import de.bravivan.matchrequest.outgoing.view.model.UserMessage
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import lifecycle.ViewModelFactory

class OutgoingMatchRequestViewModel(
    private val pager: Pager<OutgoingMatchRequest>,
    private val uiStateMapper: OutgoingMatchRequestUiStateMapper,
) : ViewModel() {

    interface Factory : ViewModelFactory<OutgoingMatchRequestViewModel>

    private val _message = MutableStateFlow<UserMessage>(UserMessage.None)

    /**
     * The message of the latest state, until the screen reports it as shown.
     */
    val message: StateFlow<UserMessage> = _message

    /**
     * WhileSubscribed(5_000) keeps the pager stream collected for five seconds after the last
     * collector leaves, so a quick re-subscription does not restart it. Before the first mapped
     * state, collectors see Loading. The message copy in onEach runs only while uiState is
     * collected.
     */
    val uiState: StateFlow<OutgoingMatchRequestUiState> = pager.stream()
        .filterNotNull()
        .map(uiStateMapper::map)
        .onEach { state ->
            if (state is OutgoingMatchRequestUiState.Content) _message.value = state.userMessage
        }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), OutgoingMatchRequestUiState.Loading)

    init {
        viewModelScope.launch { pager.refresh() }
    }

    fun onEvent(event: OutgoingMatchRequestUiEvent) {
        when (event) {
            OutgoingMatchRequestUiEvent.LoadMore -> viewModelScope.launch { pager.loadNextPage() }
            OutgoingMatchRequestUiEvent.Refresh -> viewModelScope.launch { pager.refresh() }
            // The next Content emission copies its userMessage again, so a cleared message stays
            // cleared only until a new state arrives.
            OutgoingMatchRequestUiEvent.UserMessageShown -> _message.value = UserMessage.None
        }
    }
}
