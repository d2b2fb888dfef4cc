/*
 * Starts the splash activity class it was built with from the given activity, adding the caller's
 * intent flags.
 */
package deeplink

import android.app.Activity
import android.content.Intent

class SplashActivityLauncherImpl(private val splashActivityClass: Class<out Activity>) : SplashActivityLauncher {

    override fun launch(activity: Activity, flags: Int) {
        activity.startActivity(Intent(activity, splashActivityClass).addFlags(flags))
    }
}
