/*
 * Declares an interface that is set up with an application, integer extras and flags, and an
 * Activity class. It also handles and launches intents, takes an AppCompat delegate and attaches a
 * base context.
 */
package app.navigation

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatDelegate

interface ActivityLauncher {

    fun initialize(application: Application, extraKeys: Int, extraFlags: Int, activityClass: Class<out Activity>)
    fun setDelegate(delegate: AppCompatDelegate)

    fun handleIntent(intent: Intent)

    fun launch(context: Context, intent: Intent)

    fun attachBaseContext(newContext: Context)
}
