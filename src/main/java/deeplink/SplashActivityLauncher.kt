/*
 * Declares how the splash activity is launched with the given intent flags.
 */
package deeplink

import android.app.Activity

interface SplashActivityLauncher {

    fun launch(activity: Activity, flags: Int)
}
