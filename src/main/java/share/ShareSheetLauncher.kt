/*
 * Sends plain text through a system chooser, using the title both as the subject extra and as the
 * chooser's heading.
 */
package share

import android.app.Activity
import android.content.Intent

/** Opens the system share sheet with a subject and a text. */
class ShareSheetLauncher {
    fun launch(activity: Activity, title: String, text: String) {
        val send = Intent(Intent.ACTION_SEND)
            .setType("text/plain")
            .putExtra(Intent.EXTRA_SUBJECT, title)
            .putExtra(Intent.EXTRA_TEXT, text)
        // Wrapping the intent in a chooser makes the system ask every time instead of using a
        // default app.
        activity.startActivity(Intent.createChooser(send, title))
    }
}
