/*
 * Builds the Compose enter and exit transitions for the registration screens: fixed 450 ms fades,
 * horizontal slides combined with fades, and default fade-plus-expand or fade-plus-shrink pairs.
 */
package messenger.registration.compose

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.ui.unit.IntOffset
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.FiniteAnimationSpec

class VisibilityTransitionFactory {

    /**
     * These fades use the given easing, FastOutSlowIn by default, while the slide variants below
     * always use linear timing.
     */
    fun createFadeIn(easing: Easing = FastOutSlowInEasing): EnterTransition =
        fadeIn(
            tween(
                durationMillis = 450,
                easing = easing
            )
        )

    fun createFadeOut(easing: Easing = FastOutSlowInEasing): ExitTransition =
        fadeOut(
            tween(
                durationMillis = 450,
                easing = easing
            )
        )

    /**
     * visible picks the slide direction, delay postpones both the fade and the slide by the same
     * milliseconds, and scale multiplies the travel distance in content widths.
     */
    fun createSlideIn(visible: Boolean, delay: Int = 0, scale: Int = 1): EnterTransition =
        fadeIn(alphaSpec(delay)).plus(
            slideInHorizontally(
                offsetSpec(delay)
            ) { width: Int -> slideInOffset(visible, scale, width) }
        )

    fun createSlideOut(visible: Boolean, delay: Int = 0, scale: Int = 1): ExitTransition =
        fadeOut(alphaSpec(delay)).plus(
            slideOutHorizontally(
                offsetSpec(delay)
            ) { width: Int -> slideOutOffset(visible, scale, width) }
        )

    // Entering and leaving content move in opposite directions
    private fun slideInOffset(isFromStart: Boolean, scale: Int, width: Int) =
        if (isFromStart) {
            // Example: with width 400, scale 1 and isFromStart true, content enters from x = 400
            // (right) and the matching slide-out leaves to x = -400 (left).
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

    private fun alphaSpec(delay: Int): FiniteAnimationSpec<Float> =
        tween(
            durationMillis = 450,
            delayMillis = delay,
            easing = LinearEasing
        )

    /**
     * Kept identical to alphaSpec so the fade and the slide start and end together.
     */
    private fun offsetSpec(delay: Int): FiniteAnimationSpec<IntOffset> =
        tween(
            durationMillis = 450,
            delayMillis = delay,
            easing = LinearEasing
        )

    /**
     * Uses the library's default animation specs, unlike the timed transitions above.
     */
    fun enterTransition() =
        fadeIn().plus(
            expandVertically()
        )

    fun exitTransition() =
        fadeOut().plus(
            shrinkVertically()
        )
}
