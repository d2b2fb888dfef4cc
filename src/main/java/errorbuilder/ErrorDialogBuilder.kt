/*
 * Builds its dialog with the design system's alert builder, using the message as given and the
 * platform's OK label. The listener runs when that button is tapped, and create returns the dialog
 * without showing it.
 */
package errorbuilder

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import de.bravivan.contract.translation.domain.Translator
import dialog.DlsAlertDialogBuilderProvider

/** Shows an error text with one button. */
class ErrorDialogBuilder(private val dlsAlertDialogBuilderProvider: DlsAlertDialogBuilderProvider, private val translator: Translator) {
    fun create(context: Context, message: String, onOk: DialogInterface.OnClickListener): Dialog =
        dlsAlertDialogBuilderProvider.createBuilder(context)
            .setMessage(message)
            .setPositiveButton(android.R.string.ok, onOk)
            .create()
}
