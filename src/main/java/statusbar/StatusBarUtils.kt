/*
 * Resolves a colour resource to a colour int with ContextCompat, then hands it, with the icon
 * flag, to ScreenSetup.setStatusBarColor.
 */
package statusbar

import android.app.Activity
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import screen.ScreenSetup

/** Status bar colouring of the activities that give it as a colour resource. */
object StatusBarUtils {
    /** [lightStatusBar] makes the status bar's icons dark, for a light background. */
    fun setStatusBarColor(activity: Activity, @ColorRes colorRes: Int, lightStatusBar: Boolean) {
        ScreenSetup.setStatusBarColor(activity, ContextCompat.getColor(activity, colorRes), lightStatusBar)
    }
}
