/*
 * The country screen's full render state: list entries, next button state and transition.
 */
package de.bravivan.messenger.app.login.registration.country.view.model

data class RegistrationCountryUiState(
    val countries: List<RegistrationCountryUi>,
    val nextButtonState: NextButtonState,
    val transitionState: TransitionState,
)
