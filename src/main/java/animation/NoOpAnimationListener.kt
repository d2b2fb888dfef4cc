/*
 * Supplies empty defaults for all three animation callbacks, so implementers override only the
 * ones they need.
 */
package animation

import android.view.animation.Animation

interface NoOpAnimationListener : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation) {
        // No operation
    }

    override fun onAnimationEnd(animation: Animation) {
        // No operation
    }

    override fun onAnimationRepeat(animation: Animation) {
        // No operation
    }
}
