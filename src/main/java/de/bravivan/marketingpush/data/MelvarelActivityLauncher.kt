/*
 * Adapts the marketing push SDK to the app's ActivityLauncher. initialize configures and starts
 * the SDK, launch passes an intent to the SDK's displayNotification, and the other hooks do
 * nothing.
 */
package de.bravivan.marketingpush.data

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatDelegate
import app.navigation.ActivityLauncher
import com.melvarel.sdk.SMManager

/**
 * The marketing push SDK (Melvarel) as the app starts it: its notifications use the app's icon and
 * colour, a tap on one opens the given activity, and a marketing push is handed to it.
 */
class MelvarelActivityLauncher(
    private val settingsProvider: MelvarelSettingsProvider = MelvarelSettingsProvider(),
) : ActivityLauncher {
    override fun initialize(application: Application, extraKeys: Int, extraFlags: Int, activityClass: Class<out Activity>) {
        val manager = SMManager.getInstance()
        // extraKeys goes to the small icon setter and extraFlags to the icon colour setter,
        // exactly as the caller passes them.
        manager.setNotificationSmallIcon(extraKeys)
        manager.setNotificationIconColor(extraFlags)
        // This is a static field on SMManager, so the last initialize call decides the activity
        // class for the whole process.
        SMManager.NOTIFICATION_ACTIVITY = activityClass
        manager.start(settingsProvider.settings(), application)
    }

    override fun setDelegate(delegate: AppCompatDelegate) = Unit

    override fun handleIntent(intent: Intent) = Unit

    override fun launch(context: Context, intent: Intent) = SMManager.getInstance().displayNotification(context, intent)

    override fun attachBaseContext(newContext: Context) = Unit
}
