/*
 * Builds a dialog without showing it, using the builder the provider hands out. The message is a
 * fixed string written in the code, and the OK button calls [onOk].
 */
package discountdialog

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import de.bravivan.contract.translation.domain.Translator
import dialog.DlsAlertDialogBuilderProvider

/** The discount hint with one button. */
class DiscountDialogBuilder(private val dlsAlertDialogBuilderProvider: DlsAlertDialogBuilderProvider, private val translator: Translator) {
    fun create(context: Context, onOk: DialogInterface.OnClickListener): Dialog =
        dlsAlertDialogBuilderProvider.createBuilder(context)
            .setMessage("A discount is waiting for you.")
            .setPositiveButton(android.R.string.ok, onOk)
            .create()
}
