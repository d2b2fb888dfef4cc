/*
 * Callers pass the current activity and start the returned intent themselves; creating the intent
 * starts nothing.
 */
package tracking

import android.app.Activity
import android.content.Intent

/**
 * Creates the intent of the screen that asks for the tracking opt-in after a login.
 */
interface TrackingOptInBlockerActivityIntentFactory {
    fun createIntent(activity: Activity): Intent
}
