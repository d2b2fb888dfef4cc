/*
 * Subclasses provide the state stream and the event handling; callers read uiState and pass user
 * actions to handleEvent.
 */
package retryviewmodel

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.StateFlow
import retryevent.RetryUiEvent
import retrystate.RetryState

/**
 * The retry-purchase screen's view model, as the screen reads it.
 */
abstract class RetryPurchaseViewModel : ViewModel() {
    abstract val uiState: StateFlow<RetryState>

    abstract fun handleEvent(event: RetryUiEvent)
}
