package de.bravivan.messenger.app.login.mail.view.model

import de.bravivan.messenger.app.login.registration.shared.view.model.ScreenTransitionState

/**
 * What the e-mail login screen shows: the entered e-mail, the fields' error texts (blank means no
 * error), whether a login runs and where the screen is in its transition.
 */
data class LoginUiState(
    val email: String = "",
    val emailErrorText: String = "",
    val passwordErrorText: String = "",
    val isLoading: Boolean = false,
    val shouldAnnounceError: Boolean = false,
    val transition: ScreenTransitionState = ScreenTransitionState.ENTERING_FORWARD,
)
