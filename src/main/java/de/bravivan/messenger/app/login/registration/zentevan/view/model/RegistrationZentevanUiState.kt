/*
 * Rendering state of the screen. The two derived properties only alias stored fields:
 * isLegalTextAboveButtons equals isLegalTextVisible, and isLoading equals isGoogleLoading.
 */
package de.bravivan.messenger.app.login.registration.zentevan.view.model

/**
 * The sign-up method choice's state: where its animation stands, whether the legal text sits
 * above the buttons (the legal-text flag), and whether the Google sign-up runs.
 */
data class RegistrationZentevanUiState(
    val transitionState: TransitionState,
    val isLegalTextVisible: Boolean,
    val isGoogleLoading: Boolean,
) {
    val isLegalTextAboveButtons: Boolean get() = isLegalTextVisible
    val isLoading: Boolean get() = isGoogleLoading
}
