/*
 * A single-method contract that takes the context to build in and a callback for the OK button,
 * which receives the dialog's interface, and returns the Dialog to the caller.
 */
package paywall2

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface

/** Builds the dialog shown while a purchase is pending (written from the purchase action handler's call). */
interface PurchasePendingDialogFactory {
    fun show(context: Context, onOkClicked: (dialog: DialogInterface) -> Unit): Dialog
}
