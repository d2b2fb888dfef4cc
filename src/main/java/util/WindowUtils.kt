/*
 * Stateless helpers acting on a window: one lets content draw under the system bars, one switches
 * the bars to painted backgrounds, and two set each bar's colour and icon shade.
 */
package util

import android.os.Build
import android.view.Window
import android.view.WindowManager
import androidx.annotation.ColorInt
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat

/**
 * System bar setup for windows whose content draws behind the bars.
 */
object WindowUtils {

    fun extendBehindSystemBars(window: Window) {
        // With false the window stops fitting system windows, so content views must handle the
        // insets themselves.
        WindowCompat.setDecorFitsSystemWindows(window, false)
    }

    /**
     * Drops the translucent bar flags, which would otherwise override the bar colours set later.
     */
    fun clearSystemBarFlags(window: Window) {
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS or WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
        // Without this flag the window does not paint bar backgrounds, so statusBarColor and
        // navigationBarColor would have no visible effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
    }

    /**
     * Dark UI means dark icons on a light bar. The divider (API 28 and later) takes the bar colour
     * when navigationBarDividerColor is set, and is removed otherwise.
     */
    fun setNavigationBarColor(
        window: Window,
        @ColorInt color: Int,
        isNavUiDark: Boolean,
        navigationBarDividerColor: Boolean,
    ) {
        window.navigationBarColor = color
        // Each call creates a new controller on the decor view; true requests dark icons.
        WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightNavigationBars = isNavUiDark
        // The divider colour property exists only from API 28, so older versions skip it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            window.navigationBarDividerColor = if (navigationBarDividerColor) color else 0
        }
    }

    fun setStatusBarColor(window: Window, @ColorInt color: Int, isStatusUiDark: Boolean) {
        window.statusBarColor = color
        // The same controller pattern as the navigation bar; true requests dark status icons.
        WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = isStatusUiDark
    }
}
