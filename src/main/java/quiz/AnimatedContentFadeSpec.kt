/*
 * Supplies the fade spec: a 1000 ms tween with no delay and the default easing, the same for any
 * Boolean segment passed.
 */
package quiz

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable

internal object AnimatedContentFadeSpec {
    @Composable
    fun createFadeSpec(segment: Transition.Segment<Boolean>): FiniteAnimationSpec<Float> = tween(delayMillis = 0, durationMillis = 1_000)
}
