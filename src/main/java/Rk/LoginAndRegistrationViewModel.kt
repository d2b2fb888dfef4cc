/*
 * Defines what the login and registration screen talks to: it forwards UI events, resume and
 * system theme changes, and observes navigationCommands for where to go and updateSignal for when
 * to re-read isSubscriptionCancellationAvailable.
 */
package Rk

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import de.bravivan.core.android.model.SystemTheme
import de.bravivan.messenger.app.login.entry.view.model.LoginAndRegistrationUiEvent
import kotlinx.coroutines.flow.Flow
import navigation.NavigationEvent

abstract class LoginAndRegistrationViewModel : ViewModel(), SelectedCountryFlowHolder {
    abstract val updateSignal: LiveData<Unit>
    abstract val navigationCommands: Flow<NavigationEvent>
    abstract val isSubscriptionCancellationAvailable: Boolean

    abstract fun onUiEvent(uiEvent: LoginAndRegistrationUiEvent)
    abstract fun onResume()
    abstract fun onSystemThemeChanged(systemTheme: SystemTheme)
}
