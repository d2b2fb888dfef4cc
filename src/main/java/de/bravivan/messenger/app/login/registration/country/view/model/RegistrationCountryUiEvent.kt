/*
 * Every input the country screen's view model receives: view creation, spinner opening, a chosen
 * entry, next, back and transition end.
 */
package de.bravivan.messenger.app.login.registration.country.view.model

sealed interface RegistrationCountryUiEvent {
    data object OnViewCreated : RegistrationCountryUiEvent
    data object OnSpinnerOpened : RegistrationCountryUiEvent
    data class OnCountrySelected(val selectedCountry: RegistrationCountryUi) : RegistrationCountryUiEvent
    data object OnNextButtonClicked : RegistrationCountryUiEvent
    data object OnBackClicked : RegistrationCountryUiEvent
    data object OnTransitionAnimationEnd : RegistrationCountryUiEvent
}
