package de.bravivan.messenger.registration.view.model

import de.bravivan.messenger.app.login.registration.shared.view.model.ScreenTransitionState

/**
 * The e-mail registration form: the entered e-mail and password with their error texts, whether
 * the sign-up runs, whether the legal text is shown and where the screen is in its transition.
 */
data class RegistrationUiState(
    val email: String,
    val emailError: String,
    val password: String,
    val passwordError: String,
    val isLoading: Boolean,
    val isLegalTextVisible: Boolean,
    val transition: ScreenTransitionState,
    val shouldAnnounceError: Boolean,
)
