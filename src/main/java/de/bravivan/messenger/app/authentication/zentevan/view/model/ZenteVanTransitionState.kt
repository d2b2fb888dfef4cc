/*
 * Transition phases of the screen, each fixing whether the UI and the logo are shown.
 */
package de.bravivan.messenger.app.authentication.zentevan.view.model

enum class ZenteVanTransitionState(
    val isUiVisible: Boolean,
    val isLogoVisible: Boolean
) {
    UNDEFINED(false, true),
    APPEAR_INSTANTLY(true, true),
    LEAVING_FORWARD_LOGIN(false, true),
    /**
     * The only phase that hides the logo as well as the UI.
     */
    LEAVING_FORWARD_REGISTRATION(false, false),
    ENTERING_BACKWARD(true, true),
    ENTERING_BACKWARD_LOGIN(true, true),
    ENTERING_BACKWARD_REGISTRATION(true, true);

    /**
     * True only for the two LEAVING_FORWARD phases; UNDEFINED, APPEAR_INSTANTLY and every entering
     * phase give false.
     */
    fun isForward() = this == LEAVING_FORWARD_LOGIN || this == LEAVING_FORWARD_REGISTRATION
}
