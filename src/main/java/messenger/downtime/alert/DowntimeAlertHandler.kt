/*
 * Builds an intent for DowntimeAlertActivity through IntentProvider, attaches the downtime type
 * under EXTRA_DOWNTIME_TYPE, and starts the activity from the given context.
 */
package messenger.downtime.alert

import android.content.Context
import android.content.Intent
import de.bravivan.messenger.downtime.model.DowntimeType
import de.bravivan.messenger.downtime.view.DowntimeAlertActivity
import intent.IntentProvider
import intent.IntentUtils

/**
 * Opens the downtime screen on top of a fresh task, so Back cannot return to the screens that
 * failed.
 */
class DowntimeAlertHandler(
    private val intentProvider: IntentProvider,
    private val intentUtils: IntentUtils,
) {
    fun showAlert(context: Context, downtimeType: DowntimeType) {
        val intent = intentProvider.createIntent(context, DowntimeAlertActivity::class.java).apply {
            putExtra(EXTRA_DOWNTIME_TYPE, downtimeType)
            // NEW_TASK lets a non-activity context such as the application start the activity.
            // CLEAR_TASK works only together with NEW_TASK and finishes the task's existing
            // activities first.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        }
        context.startActivity(intent)
    }

    companion object {
        // Read back by DowntimeAlertActivity.
        const val EXTRA_DOWNTIME_TYPE = "EXTRA_DOWNTIME_TYPE"
    }
}
