/*
 * Helpers a fragment applies to its host window and to its own arguments.
 */
package extensions

import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment

/**
 * A full-screen screen without input: hides the keyboard a previous screen may have left open.
 */
fun Fragment.configureWindow() {
    val window = requireActivity().window
    // The compat controller hides the keyboard across API levels; requireActivity throws if the
    // fragment is detached.
    WindowCompat.getInsetsController(window, window.decorView).hide(WindowInsetsCompat.Type.ime())
}

/**
 * Records in the fragment's arguments whether it is the screen in front ("resumed").
 */
fun Fragment.setResumed(resumed: Boolean) {
    // A fragment without an arguments bundle records nothing.
    arguments?.putBoolean("resumed", resumed)
}
