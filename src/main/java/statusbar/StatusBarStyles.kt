/*
 * Sets the window's status bar colour from a colour resource and its icon contrast in one call; it
 * throws if the fragment is not attached, because requireActivity and requireContext do.
 */
package statusbar

import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.fragment.app.Fragment
import theme.StatusBarStyle

/**
 * Colours the status bar of the fragment's activity with [style]; [lightStatusBar] makes its
 * icons dark, for a light background.
 */
fun Fragment.applyStatusBarStyle(style: StatusBarStyle, lightStatusBar: Boolean) {
    val window = requireActivity().window
    // Window.statusBarColor is deprecated on newer Android versions, and this suppresses that
    // warning; the insets controller call below sets the icon appearance.
    @Suppress("DEPRECATION")
    window.statusBarColor = ContextCompat.getColor(requireContext(), style.colorRes)
    WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = lightStatusBar
}
