/*
 * Declares how a pending intent for a navigation destination with arguments is created.
 */
package deeplink

import android.app.Activity
import android.app.PendingIntent
import android.os.Bundle
import androidx.annotation.IdRes

interface DeeplinkPendingIntentFactory {

    fun createPendingIntent(activity: Activity, @IdRes deepLinkDestinationId: Int, args: Bundle): PendingIntent
}
