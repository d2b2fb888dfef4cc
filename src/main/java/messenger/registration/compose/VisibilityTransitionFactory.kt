package messenger.registration.compose

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.ui.unit.IntOffset
import v.M_2
import v.N_2

class VisibilityTransitionFactory {

    fun createFadeIn(easing: Easing = M_2.e()): EnterTransition =
        fadeIn(
            tween(
                durationMillis = 450,
                easing = easing
            )
        )

    fun createFadeOut(easing: Easing = M_2.e()): ExitTransition =
        fadeOut(
            tween(
                durationMillis = 450,
                easing = easing
            )
        )

    /**
     * The fade and the slide share the same delay, so they start together.
     */
    fun createSlideIn(visible: Boolean, delay: Int = 0, scale: Int = 1): EnterTransition =
        fadeIn(alphaSpec(delay)).plus(
            androidx.compose.animation.g_2.C(
                offsetSpec(delay)
            ) { width: Int -> slideInOffset(visible, scale, width) }
        )

    fun createSlideOut(visible: Boolean, delay: Int = 0, scale: Int = 1): ExitTransition =
        fadeOut(alphaSpec(delay)).plus(
            androidx.compose.animation.g_2.E(
                offsetSpec(delay)
            ) { width: Int -> slideOutOffset(visible, scale, width) }
        )

    // Entering and leaving content move in opposite directions
    private fun slideInOffset(isFromStart: Boolean, scale: Int, width: Int) =
        if (isFromStart) {
            width * scale
        } else {
            -width * scale
        }

    private fun slideOutOffset(isFromStart: Boolean, scale: Int, width: Int) =
        if (isFromStart) {
            -width * scale
        } else {
            width * scale
        }

    /**
     * Durations here and in offsetSpec must stay equal so the fade and the slide end together.
     */
    private fun alphaSpec(delay: Int): N_2<Float> =
        tween(
            durationMillis = 450,
            delayMillis = delay,
            easing = M_2.d()
        )

    private fun offsetSpec(delay: Int): N_2<IntOffset> =
        tween(
            durationMillis = 450,
            delayMillis = delay,
            easing = M_2.d()
        )

    fun enterTransition() =
        fadeIn().plus(
            androidx.compose.animation.g_2.m()
        )

    fun exitTransition() =
        fadeOut().plus(
            androidx.compose.animation.g_2.A()
        )
}
