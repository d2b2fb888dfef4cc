/*
 * Base view model for registration: the UI sends input through onEvent, reads the current state
 * from the uiState StateFlow and collects separate registration events from the events Flow.
 */
package registration3

import androidx.lifecycle.ViewModel
import de.bravivan.messenger.registration.view.model.RegistrationUiEvent
import de.bravivan.messenger.registration.view.model.RegistrationUiState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import registration4.RegistrationEvent

internal abstract class RegistrationViewModel : ViewModel() {
    abstract fun onEvent(event: RegistrationUiEvent)

    abstract val uiState: StateFlow<RegistrationUiState>
    abstract val events: Flow<RegistrationEvent>
}
