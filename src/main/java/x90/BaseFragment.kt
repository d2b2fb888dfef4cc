/*
 * Gives fragments back-press routing and an animation check. shouldSkipAnimations reads the global
 * animator duration scale and uses 1 when it is unset, so animations run by default.
 */
package x90

import android.provider.Settings
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment

/** Common base of the older generation's fragments. */
abstract class BaseFragment : Fragment() {

    /** Hands the system back press to [onBackNavigation] while the view exists. */
    protected fun setupBackNavigation() {
        // Bound to viewLifecycleOwner, so the callback goes with the view; call it only once the
        // view exists, since viewLifecycleOwner throws earlier.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() = onBackNavigation()
        })
    }

    /**
     * The default pops the navigation back stack; an override replaces this.
     */
    open fun onBackNavigation() {
        NavHostFragment.findNavController(this).popBackStack()
    }

    /** No view animations while the system's animations are switched off. */
    protected fun shouldSkipAnimations(): Boolean =
        Settings.Global.getFloat(requireContext().contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 1f) == 0f
}
