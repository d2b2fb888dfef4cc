/*
 * Assembles an AlertDialog from fixed string resources and three listeners supplied by the caller.
 */
package updatedialog

import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import app.R

/**
 * Builds the dialog of the blocking update screen: update, close, or cancel.
 */
class UpdateDialogFactory {

    /**
     * The dialog comes back unshown, so the caller must call show(); cancelling by back press or
     * an outside touch reaches onCancel, not onClose.
     */
    fun create(
        context: Context,
        onUpdate: DialogInterface.OnClickListener,
        onClose: DialogInterface.OnClickListener,
        onCancel: DialogInterface.OnCancelListener
    ): AlertDialog = AlertDialog.Builder(context)
        .setTitle(R.string.force_update_title)
        .setMessage(R.string.force_update_message)
        .setPositiveButton(R.string.force_update_update, onUpdate)
        .setNegativeButton(R.string.force_update_close, onClose)
        .setOnCancelListener(onCancel)
        .create()
}
