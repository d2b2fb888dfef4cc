/*
 * Building and showing the dialog are one call that returns the Dialog; the OK callback is handed
 * the clicked dialog's interface.
 */
package app.purchase.dialog

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface

/** Builds the dialog shown when a purchase could not be acknowledged (written from `OkDialogProvider`, which implements it). */
interface PurchaseAcknowledgementErrorDialogFactory {
    fun show(context: Context, onOkClicked: (dialog: DialogInterface) -> Unit): Dialog
}
