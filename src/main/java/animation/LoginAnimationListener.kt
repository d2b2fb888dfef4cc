/*
 * Writes a flag into the saved state of the back stack entry that is current when the intro ends;
 * start and repeat do nothing.
 */
package animation

import android.view.animation.Animation
import androidx.navigation.NavController

/**
 * Marks on the current back stack entry when a login screen's intro has played, so the screen
 * plays it once and takes its entry and return animations afterwards.
 */
class LoginAnimationListener(private var navController: NavController?) : Animation.AnimationListener {

    override fun onAnimationStart(animation: Animation) = Unit

    override fun onAnimationEnd(animation: Animation) {
        // Read at the end, not at the start: if navigation moved on during the intro, the new
        // entry gets the flag.
        navController?.currentBackStackEntry?.savedStateHandle?.set(INTRO_PLAYED, true)
    }

    override fun onAnimationRepeat(animation: Animation) = Unit

    fun release() {
        // After release the listener holds no reference to the controller, and a later end writes
        // nothing.
        navController = null
    }

    companion object {
        const val INTRO_PLAYED = "login_intro_played"
    }
}
