/*
 * Passes white and the light-status-bar flag to screen.ScreenSetup, which gives a white bar with
 * dark icons.
 */
package activitysetup

import android.app.Activity
import android.graphics.Color

/** Window set-up of the own-profile editor activities: a white status bar with dark icons. */
object ScreenSetup {
    fun setUp(activity: Activity) {
        screen.ScreenSetup.setStatusBarColor(activity, Color.WHITE, true)
    }
}
