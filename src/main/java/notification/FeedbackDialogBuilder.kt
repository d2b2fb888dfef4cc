/*
 * Builds, but does not show, an alert dialog with a fixed question, a button that runs onSend, and
 * a platform Cancel button.
 */
package notification

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import de.bravivan.contract.translation.domain.Translator
import dialog.DlsAlertDialogBuilderProvider

/** Asks for feedback on the app. */
class FeedbackDialogBuilder(private val dlsAlertDialogBuilderProvider: DlsAlertDialogBuilderProvider, private val translator: Translator) {
    /**
     * Cancel has no listener, so tapping it runs none of the caller's code.
     */
    fun create(context: Context, onSend: DialogInterface.OnClickListener): Dialog =
        dlsAlertDialogBuilderProvider.createBuilder(context)
            .setMessage("Would you tell us what we can do better?")
            .setPositiveButton("Send feedback", onSend)
            .setNegativeButton(android.R.string.cancel, null)
            .create()
}
