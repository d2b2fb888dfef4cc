/*
 * Tracks, per back stack entry and in its saved state handle, whether the intro started and
 * whether the step was shown, so both survive recreation of the fragment.
 */
package fragment

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import animation.LoginAnimationListener

/**
 * Base of the login and registration steps: the intro plays once per visit of the step; after it,
 * the step animates in when first shown and back in when the member returns to it.
 */
abstract class BaseLoginFragment : Fragment() {

    private val savedState get() = NavHostFragment.findNavController(this).currentBackStackEntry?.savedStateHandle

    abstract fun playInitialAnimations()

    fun startInitialAnimations() {
        val state = savedState ?: return
        // Any stored value, true or false, means the intro already started for this entry, so it
        // runs at most once. The false written next is what isPlayingInitialAnimations reports as
        // playing.
        if (state.contains(LoginAnimationListener.INTRO_PLAYED)) return
        state[LoginAnimationListener.INTRO_PLAYED] = false
        playInitialAnimations()
    }

    fun isPlayingInitialAnimations(): Boolean = savedState?.get<Boolean>(LoginAnimationListener.INTRO_PLAYED) == false

    fun shouldPlayEntryAnimations(): Boolean {
        val state = savedState ?: return true
        // Returns true only on the first call per entry, and always true when there is no back
        // stack entry.
        return (state.get<Boolean>(SHOWN) != true).also { state[SHOWN] = true }
    }

    private companion object {
        const val SHOWN = "login_step_shown"
    }
}
