/*
 * The one UI request of the gender view model, sent after each gender pick.
 */
package de.bravivan.messenger.app.login.registration.gender

sealed interface RegistrationGenderUiEvent {
    /** A choice was made: the rest of the step, down to the continue button, comes into view. */
    data object ScrollToBottom : RegistrationGenderUiEvent
}
