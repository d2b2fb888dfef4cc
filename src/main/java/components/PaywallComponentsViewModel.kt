/*
 * Relays the screen's events through a shared flow that the fragment collects.
 */
package components

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import event.PaywallComponentEvent
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

/** The paywall components preview: hands the screen's events to the fragment (written from PaywallComponentsFragment). */
class PaywallComponentsViewModel : ViewModel() {
    /**
     * No replay and no buffer: emit waits until every collector has taken the event, and an event
     * sent while nobody collects is lost.
     */
    private val _eventFlow = MutableSharedFlow<PaywallComponentEvent>()
    val eventFlow: SharedFlow<PaywallComponentEvent> = _eventFlow

    fun onEvent(event: PaywallComponentEvent) {
        // Launching lets plain callbacks call onEvent; pending emits are cancelled when the view
        // model is cleared.
        viewModelScope.launch { _eventFlow.emit(event) }
    }
}
