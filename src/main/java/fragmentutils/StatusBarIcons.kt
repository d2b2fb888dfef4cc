/*
 * Sets the bar icon colours of the fragment's activity window through its insets controller, and
 * the change holds for the whole window until it is set again.
 */
package fragmentutils

import androidx.core.view.WindowCompat
import androidx.fragment.app.Fragment
import statusbar.StatusBarMode

/**
 * Dark (true) or light status bar icons for [mode]; the screen sets them by its scroll position.
 */
fun Fragment.setFlag(mode: StatusBarMode, darkIcons: Boolean) {
    val window = requireActivity().window
    // A light appearance means dark icons, so true here gives dark status bar icons.
    WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = darkIcons
}

/**
 * Resets the status and navigation bar icons: dark icons on both bars when [darkStatusBarIcons]
 * and [darkNavigationBarIcons] hold.
 */
fun Fragment.setStatusBarIcons(mode: StatusBarMode, darkStatusBarIcons: Boolean, darkNavigationBarIcons: Boolean) {
    val window = requireActivity().window
    WindowCompat.getInsetsController(window, window.decorView).apply {
        isAppearanceLightStatusBars = darkStatusBarIcons
        isAppearanceLightNavigationBars = darkNavigationBarIcons
    }
}
