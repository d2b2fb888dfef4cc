/*
 * Declares what a concrete screen model must provide. State comes as a StateFlow, which always
 * holds a current value that a re-collecting screen reads at once. Effects come as a plain Flow,
 * which keeps no current value. The screen reports user input back through handleUiEvent.
 */
package syletia

import androidx.lifecycle.ViewModel
import de.bravivan.messenger.app.login.registration.zentevan.view.model.RegistrationZentevanUiEvent
import de.bravivan.messenger.app.login.registration.zentevan.view.model.RegistrationZentevanUiState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import preselectoreffect.RegistrationZentevanEffect

/**
 * The registration's sign-up method choice (e-mail or Google): the screen's state, the effects its
 * host carries out, and the screen's events.
 */
abstract class ZentevanViewModel : ViewModel() {
    abstract val uiState: StateFlow<RegistrationZentevanUiState>
    abstract val effectsFlow: Flow<RegistrationZentevanEffect>

    abstract fun handleUiEvent(event: RegistrationZentevanUiEvent)
}
