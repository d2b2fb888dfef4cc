/*
 * Four animation stages that pair visibility with direction. isUiVisible is public, but the
 * direction is read only through isForward(); for example, LEAVING_FORWARD gives false and true.
 */
package de.bravivan.messenger.app.login.registration.userintent.view.model

/**
 * Where the screen is in its enter or leave animation, and in which direction the flow moves.
 */
enum class TransitionState(
    val isUiVisible: Boolean,
    private val forward: Boolean,
) {
    ENTERING_FORWARD(true, true),
    ENTERING_BACKWARD(true, false),
    LEAVING_FORWARD(false, true),
    LEAVING_BACKWARDS(false, false);

    fun isForward() = forward
}
