/*
 * Turns edge-to-edge drawing off for the whole activity window, not only the fragment.
 */
package fragmentsetup

import androidx.core.view.WindowCompat
import androidx.fragment.app.Fragment

/**
 * Lets the fragment's compose screen lay out inside the system bars of its activity's window.
 */
fun Fragment.prepareComposeView() {
    WindowCompat.setDecorFitsSystemWindows(requireActivity().window, true)
}
