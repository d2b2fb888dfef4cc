/*
 * Builds the application-details settings intent for this package; FLAG_ACTIVITY_NEW_TASK lets it
 * start from a non-activity context.
 */
package gh

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings

/**
 * The system settings page of this app, where the member grants the permissions she denied.
 */
class DeviceSettingsIntentFactory(private val context: Context) {
    fun create(): Intent =
        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
}
