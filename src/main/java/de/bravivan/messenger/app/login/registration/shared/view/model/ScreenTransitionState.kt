/*
 * Carries the same flags as the per-screen TransitionState enums: entering states are visible and
 * leaving ones hidden, each in both directions.
 */
package de.bravivan.messenger.app.login.registration.shared.view.model

/**
 * Where a login or registration screen is in its enter or leave animation, and in which direction
 * the flow moves.
 */
enum class ScreenTransitionState(
    val isUiVisible: Boolean,
    val isForward: Boolean,
) {
    ENTERING_FORWARD(true, true),
    ENTERING_BACKWARD(true, false),
    LEAVING_FORWARD(false, true),
    LEAVING_BACKWARD(false, false),
}
