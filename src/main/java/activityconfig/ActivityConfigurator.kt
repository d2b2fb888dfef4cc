/*
 * Window helpers for activities without a toolbar. One blanks the title and the other sets the
 * status bar colour and its icon tint.
 */
package activityconfig

import android.app.Activity
import androidx.annotation.ColorRes
import androidx.core.view.WindowInsetsControllerCompat

/**
 * Window setup shared by activities that have no toolbar of their own.
 */
object ActivityConfigurator {

    /**
     * Clears the window title, which would otherwise be announced as the activity label.
     */
    fun applyBaseSetup(activity: Activity) {
        activity.title = " "
    }

    /**
     * Colours the status bar; a light status bar gets dark icons.
     */
    fun configure(activity: Activity, @ColorRes statusBarColorResId: Int, isStatusBarLight: Boolean) {
        val window = activity.window
        // Setting isAppearanceLightStatusBars to true draws dark status bar icons, so they stay
        // visible on a light colour.
        WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = isStatusBarLight
        // The colour resource is resolved against the activity's theme, so colour references to
        // theme attributes follow that theme.
        window.statusBarColor = activity.resources.getColor(statusBarColorResId, activity.theme)
    }
}
