/*
 * Two Fragment extensions colour the host activity's status and navigation bars and choose light
 * or dark bar icons through the window's insets controller. Both do nothing while the fragment has
 * no activity.
 */
package systembars

import android.os.Build
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.core.view.WindowCompat
import androidx.fragment.app.Fragment

private const val DIVIDER_COLOR = 0x1F000000

/**
 * Colours the status bar behind this fragment; dark icons for a light bar.
 */
fun Fragment.setStatusBarColor(color: Color, useDarkIcons: Boolean) {
    val window = activity?.window ?: return
    window.statusBarColor = color.toArgb()
    WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = useDarkIcons
}

/**
 * Colours the navigation bar behind this fragment, with a thin divider above it when asked.
 */
fun Fragment.setNavigationBarColor(color: Color, showDivider: Boolean, useDarkIcons: Boolean) {
    val window = activity?.window ?: return
    window.navigationBarColor = color.toArgb()
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        // The divider colour exists only from API 28 (P). Without a divider it takes the bar's own
        // colour, so no line shows.
        window.navigationBarDividerColor = if (showDivider) DIVIDER_COLOR else color.toArgb()
    }
    WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightNavigationBars = useDarkIcons
}
