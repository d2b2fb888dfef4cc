/*
 * Builds an alert dialog from the shared builder provider, with a fixed message and a single
 * button.
 */
package noop

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import de.bravivan.contract.translation.domain.Translator
import dialog.DlsAlertDialogBuilderProvider

/** A dialog whose one button does only what it is given. */
class NoOpDialogBuilder(private val dlsAlertDialogBuilderProvider: DlsAlertDialogBuilderProvider, private val translator: Translator) {
    /**
     * The button uses the platform's OK string. The dialog is only created, not shown, so the
     * caller has to show it.
     */
    fun create(context: Context, onOk: DialogInterface.OnClickListener): Dialog =
        dlsAlertDialogBuilderProvider.createBuilder(context)
            .setMessage("Nothing to do here.")
            .setPositiveButton(android.R.string.ok, onOk)
            .create()
}
