/*
 * Two hooks through which activities are handed to the marketing push service.
 */
package marketing

import android.app.Activity

/**
 * The marketing-push service's hooks into the activities that show its in-app messages.
 */
interface MarketingPushNotificationManager {
    fun register(activity: Activity)

    fun onActivityStarted(activity: Activity)
}
