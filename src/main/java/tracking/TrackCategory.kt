/*
 * Sets the hosting activity's status bar colour and its icon appearance. requireActivity and
 * requireContext throw when the fragment is not attached, so this should be called only while the
 * fragment is attached.
 */
package tracking

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.Fragment

/**
 * Colours the status bar of the fragment's activity for the screen's category; lightStatusBar
 * draws dark status bar icons on the light colour.
 */
fun Fragment.trackCategory(@ColorRes colorRes: Int, lightStatusBar: Boolean) {
    val window = requireActivity().window
    window.statusBarColor = ContextCompat.getColor(requireContext(), colorRes)
    WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = lightStatusBar
}
