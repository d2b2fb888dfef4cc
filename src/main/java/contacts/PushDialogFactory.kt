/*
 * Builds the push prompt but does not show it; the caller must show it.
 */
package contacts

import android.app.Dialog
import android.content.Context
import androidx.appcompat.app.AlertDialog
import guidance.GuidanceListener

/** The one-click question whether to turn on push notifications; each answer goes to the guidance listener. */
class PushDialogFactory {
    /**
     * Each button maps to one listener method, and the dialog closes after any tap. Back or an
     * outside tap cancels it without calling the listener.
     */
    fun createPushOneClickDialog(context: Context, listener: GuidanceListener): Dialog =
        AlertDialog.Builder(context)
            .setMessage("Turn on notifications to hear about new messages at once?")
            .setPositiveButton("Turn on") { _, _ -> listener.onGuidanceAction() }
            .setNegativeButton("Not now") { _, _ -> listener.onGuidanceCancelClicked() }
            .setNeutralButton("Never") { _, _ -> listener.onGuidanceNeverClicked() }
            .create()
}
