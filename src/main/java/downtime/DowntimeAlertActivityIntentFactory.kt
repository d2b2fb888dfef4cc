/*
 * Builds an explicit intent for the downtime alert activity with the downtime type attached as an
 * extra under the handler's key, which the receiver must read back.
 */
package downtime

import android.content.Context
import android.content.Intent
import de.bravivan.messenger.downtime.model.DowntimeType
import de.bravivan.messenger.downtime.view.DowntimeAlertActivity
import messenger.downtime.alert.DowntimeAlertHandler

/** The intent of the downtime alert for a [DowntimeType]. */
class DowntimeAlertActivityIntentFactory {
    fun create(context: Context, downtimeType: DowntimeType): Intent =
        Intent(context, DowntimeAlertActivity::class.java).putExtra(DowntimeAlertHandler.EXTRA_DOWNTIME_TYPE, downtimeType)
}
