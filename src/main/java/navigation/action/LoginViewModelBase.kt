/*
 * Contract for login view models: the screen observes uiState for what to render, forwards user
 * input through onEvent, and collects navigationEvents to learn where to navigate next.
 */
package navigation.action

import androidx.lifecycle.ViewModel
import de.bravivan.messenger.app.login.mail.view.model.LoginUiEvent
import de.bravivan.messenger.app.login.mail.view.model.LoginUiState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import login.navigation2.LoginNavEvent

abstract class LoginViewModelBase : ViewModel() {
    abstract val uiState: StateFlow<LoginUiState>
    abstract fun onEvent(event: LoginUiEvent)
    abstract val navigationEvents: Flow<LoginNavEvent>
}
