/*
 * Abstract contract for the search-gender step's view model: the screen reads uiState, listens to
 * navigationFlow and reports every user action through onUiEvent.
 */
package app.registration.di

import androidx.lifecycle.ViewModel
import de.bravivan.messenger.app.login.registration.searchgender.view.model.RegistrationSelectSearchGenderUiEvent
import de.bravivan.messenger.app.login.registration.searchgender.view.model.RegistrationSelectSearchGenderUiState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import login.registration.navigation.RegistrationSelectSearchGenderNavigationEvent

abstract class RegistrationSelectSearchGenderViewModel : ViewModel() {
    /**
     * A StateFlow, so the screen always has a current state to show.
     */
    abstract val uiState: StateFlow<RegistrationSelectSearchGenderUiState>
    abstract val navigationFlow: Flow<RegistrationSelectSearchGenderNavigationEvent>

    abstract fun onUiEvent(event: RegistrationSelectSearchGenderUiEvent)
}
