/*
 * Creates a new cubic Bézier easing object on every keyframeEasing call.
 */
package easing

import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.Easing

object Easings {
    /** Ease-in-out curve between keyframes. */
    fun keyframeEasing(): Easing = CubicBezierEasing(0.42f, 0f, 0.58f, 1f)
}
