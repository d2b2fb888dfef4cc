package components

import androidx.lifecycle.ViewModel
import event.PaywallComponentEvent
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * The paywall components preview: hands the components' clicks on as events.
 */
class PaywallComponentsViewModel : ViewModel() {
    private val events = MutableSharedFlow<PaywallComponentEvent>(extraBufferCapacity = 1)
    val eventFlow: SharedFlow<PaywallComponentEvent> = events.asSharedFlow()

    fun onEvent(event: PaywallComponentEvent) {
        events.tryEmit(event)
    }
}
