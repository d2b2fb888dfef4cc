/*
 * Lets screens depend on the country step's view model without a concrete class: the screen
 * renders uiState, hands each UI event to handleUiEvent and follows the navigation events emitted
 * on effects.
 */
package registration2

import androidx.lifecycle.ViewModel
import de.bravivan.messenger.app.login.registration.country.view.model.RegistrationCountryUiEvent
import de.bravivan.messenger.app.login.registration.country.view.model.RegistrationCountryUiState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import navigation2.NavigationEvent2

abstract class RegistrationCountryViewModel : ViewModel() {
    abstract val uiState: StateFlow<RegistrationCountryUiState>
    abstract val effects: Flow<NavigationEvent2>

    abstract fun handleUiEvent(uiEvent: RegistrationCountryUiEvent)
}
