/*
 * Creates a new pending intent on each call that starts the given activity class under the
 * configured request code.
 */
package app.navigation6

import android.app.Activity
import android.app.PendingIntent
import android.content.Intent
import id.ContextProvider

/**
 * Builds the pending intent that opens the gallery screen, for example from a notification.
 */
class GalleryPendingIntentProvider(
    private val contextProvider: ContextProvider,
    private val activityClass: Class<out Activity>,
    private val requestCode: Int,
) {
    fun get(): PendingIntent {
        val context = contextProvider.getContext()
        // CLEAR_TOP brings a running instance of the activity forward and closes the activities
        // above it, rather than stacking another.
        val intent = Intent(context, activityClass).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        return PendingIntent.getActivity(
            context,
            requestCode,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
        )
    }
}
