package de.bravivan.marketingpush.data

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatDelegate
import app.navigation.ActivityLauncher
import melvarel.sdk.Melvarel

/**
 * The marketing push SDK (Melvarel) as the app starts it: its notifications use the app's icon and
 * colour, and a tap on one opens the given activity.
 */
class MelvarelActivityLauncher : ActivityLauncher {
    override fun initialize(application: Application, extraKeys: Int, extraFlags: Int, activityClass: Class<out Activity>) {
        Melvarel.initialize(application, Melvarel.Configuration(extraKeys, extraFlags, activityClass))
    }

    override fun setDelegate(delegate: AppCompatDelegate) = Unit

    override fun handleIntent(intent: Intent) = Unit

    override fun launch(context: Context, intent: Intent) = context.startActivity(intent)

    override fun attachBaseContext(newContext: Context) = Unit
}
