/*
 * Opens the system's notification settings screen for this app by passing the app's package name
 * in the settings intent.
 */
package pushguidance

import android.content.Context
import android.content.Intent
import android.provider.Settings

/**
 * Takes the user to the system's notification settings of this app, where message notifications
 * are turned on.
 */
object PushGuidanceNavigator {
    fun showPushGuidance(context: Context) {
        context.startActivity(
            Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
        )
    }
}
