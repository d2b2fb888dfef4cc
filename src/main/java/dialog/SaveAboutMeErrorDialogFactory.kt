/*
 * Builds an alert dialog without showing it, using the caller's title, [debugMessage] unchanged as
 * its message, and an OK button with no listener that only closes it.
 */
package dialog

import android.app.Activity
import androidx.appcompat.app.AlertDialog

/**
 * The dialog telling that the about-me answer was not saved; a debug build adds the server's
 * message.
 */
class SaveAboutMeErrorDialogFactory {
    fun create(activity: Activity, title: String, debugMessage: String?): AlertDialog =
        AlertDialog.Builder(activity)
            .setTitle(title)
            .setMessage(debugMessage)
            .setPositiveButton(android.R.string.ok, null)
            .create()
}
