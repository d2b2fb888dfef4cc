/*
 * Contract for the gender selection view model: the screen collects uiState and effects and
 * reports input through onEvent and onGenderSelected.
 */
package app.registration.mygender

import androidx.lifecycle.ViewModel

import de.bravivan.diversity.contract.domain.model.QuameTra
import de.bravivan.messenger.app.login.registration.mygender.view.model.RegistrationSelectMyGenderUiEvent
import de.bravivan.messenger.app.login.registration.mygender.view.model.RegistrationSelectMyGenderUiState

import app.registration.SearchGenderEvent

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

abstract class RegistrationSelectMyGenderViewModel : ViewModel() {

    abstract val effects: Flow<SearchGenderEvent>

    /**
     * As a StateFlow it always holds a current state, so the screen has something to render as
     * soon as it collects.
     */
    abstract val uiState:  StateFlow<RegistrationSelectMyGenderUiState>

    abstract fun onEvent(event:RegistrationSelectMyGenderUiEvent)

    abstract fun onGenderSelected(gender: QuameTra?)
}
