/*
 * Every input the search-gender view model receives: view creation, animation end, a gender
 * toggle, next, back and closing the error dialog; the fragment itself sends OnViewCreated and
 * OnBackNavigate.
 */
package de.bravivan.messenger.app.login.registration.searchgender.view.model

import de.bravivan.core.models.Gender

sealed interface RegistrationSelectSearchGenderUiEvent {
    data object OnViewCreated : RegistrationSelectSearchGenderUiEvent
    data object OnAnimationFinished : RegistrationSelectSearchGenderUiEvent
    data class OnSearchGenderSelected(val gender: Gender) : RegistrationSelectSearchGenderUiEvent
    data object OnNextButtonClicked : RegistrationSelectSearchGenderUiEvent
    data object OnBackNavigate : RegistrationSelectSearchGenderUiEvent
    data object OnErrorDialogCloseClicked : RegistrationSelectSearchGenderUiEvent
}
