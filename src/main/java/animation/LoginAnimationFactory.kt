/*
 * Loads one view animation from a resource and pushes its start later according to its position on
 * the screen.
 */
package animation

import android.content.Context
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.annotation.AnimRes

/**
 * Loads the login screens' view animations; the index staggers the views of one screen, each
 * starting a step after the one before.
 */
class LoginAnimationFactory {
    fun create(context: Context, @AnimRes animationRes: Int, index: Int = 0): Animation =
        AnimationUtils.loadAnimation(context, animationRes).apply { startOffset += index * STEP_MILLIS }

    private companion object {
        const val STEP_MILLIS = 80L
    }
}
