/*
 * Holds the two gender choices in LiveData, seeded from the sign-up data by initialize, and emits
 * a scroll request on every pick. On continue it either fires the error event when a choice is
 * blank, or emits a navigation event carrying an updated copy of the sign-up data.
 */
package de.bravivan.messenger.app.login.registration.gender

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import de.bravivan.contract.auth.domain.model.SignUpData
import design.R

/**
 * The one-step gender choice of the registration: the member's own gender and the gender searched
 * for, both needed before the registration goes on.
 */
class RegistrationGenderViewModel(private val registrationData: SignUpData) : ViewModel() {

    val ownGender = MutableLiveData<String>()
    val searchedGender = MutableLiveData<String>()

    private val _navigationEvent = MutableLiveData<RegistrationGenderNavigationEvent>()
    val navigationEvent: LiveData<RegistrationGenderNavigationEvent> = _navigationEvent

    private val _uiEvent = MutableLiveData<RegistrationGenderUiEvent>()
    val uiEvent: LiveData<RegistrationGenderUiEvent> = _uiEvent

    private val _authenticationErrorEvent = MutableLiveData<Unit>()
    val authenticationErrorEvent: LiveData<Unit> = _authenticationErrorEvent

    val errorMessageId: Int = R.string.registration_gender_missing

    /** Takes up what the registration data already holds. */
    fun initialize() {
        // Until this runs, both LiveData values are null, which onContinueClicked treats as empty.
        ownGender.value = registrationData.mysex
        searchedGender.value = registrationData.essex
    }

    fun selectOwnGender(gender: String) {
        ownGender.value = gender
        _uiEvent.value = RegistrationGenderUiEvent.ScrollToBottom
    }

    fun selectSearchedGender(gender: String) {
        searchedGender.value = gender
        _uiEvent.value = RegistrationGenderUiEvent.ScrollToBottom
    }

    fun onContinueClicked() {
        val own = ownGender.value.orEmpty()
        val searched = searchedGender.value.orEmpty()
        // orEmpty makes null and empty count alike. With an own gender set and no searched gender,
        // only the error event fires and no navigation is emitted.
        if (own.isEmpty() || searched.isEmpty()) {
            _authenticationErrorEvent.value = Unit
            return
        }
        // The copy replaces searchGenders with a one-element list of the searched gender, dropping
        // any earlier list; registrationData itself is left unchanged.
        _navigationEvent.value = RegistrationGenderNavigationEvent.Continue(
            registrationData.copy(mysex = own, essex = searched, searchGenders = listOf(searched))
        )
    }
}
