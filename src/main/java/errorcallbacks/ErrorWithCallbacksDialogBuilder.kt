/*
 * Builds, but does not show, a two-button alert from the design system's builder. The status is
 * appended in parentheses, so "Server error" with 503 reads "Server error (503)". The retry label
 * is a literal string, and the cancel label is the platform's.
 */
package errorcallbacks

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import de.bravivan.contract.translation.domain.Translator
import dialog.DlsAlertDialogBuilderProvider

/** Shows an error with its HTTP status; retry and cancel go to their listeners. */
class ErrorWithCallbacksDialogBuilder(private val dlsAlertDialogBuilderProvider: DlsAlertDialogBuilderProvider, private val translator: Translator) {
    fun create(context: Context, httpStatus: Int, message: String, onRetry: DialogInterface.OnClickListener, onCancel: DialogInterface.OnClickListener): Dialog =
        dlsAlertDialogBuilderProvider.createBuilder(context)
            .setMessage("$message ($httpStatus)")
            .setPositiveButton("Retry", onRetry)
            .setNegativeButton(android.R.string.cancel, onCancel)
            .create()
}
