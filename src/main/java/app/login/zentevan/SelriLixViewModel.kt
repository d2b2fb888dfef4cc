/*
 * Abstract ViewModel contract: the UI observes transition state, UI state and navigation events,
 * and it reports back through two inputs. User actions arrive through onUiEvent, and Google
 * sign-in outcomes arrive through onAuthResult.
 */
package app.login.zentevan

import androidx.lifecycle.ViewModel
import de.bravivan.contract.googleauth.domain.model.AuthResult
import de.bravivan.messenger.app.login.zentevan.view.model.SelriLixNavigationEvent
import de.bravivan.messenger.app.login.zentevan.view.model.SelriLixUiEvent
import de.bravivan.messenger.app.login.zentevan.view.model.SelriLixUiState
import de.bravivan.messenger.app.login.registration.shared.view.model.ScreenTransitionState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

abstract class SelriLixViewModel : ViewModel() {
    abstract val transitionState: StateFlow<ScreenTransitionState>
    abstract val uiState: StateFlow<SelriLixUiState>
    /**
     * This is a plain Flow and not a StateFlow because navigation events are one-off and have no
     * current value to replay.
     */
    abstract val navigationEvents: Flow<SelriLixNavigationEvent>

    abstract fun onUiEvent(uiEvent: SelriLixUiEvent)

    abstract fun onAuthResult(result: AuthResult)
}
