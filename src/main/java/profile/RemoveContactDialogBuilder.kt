/*
 * build only creates the dialog, so the caller must show it. OK calls onConfirmed, and Cancel,
 * which has no listener, only dismisses.
 */
package profile

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import com.parship.android.R

/** Asks whether the partner is to be removed from the contacts. */
class RemoveContactDialogBuilder {
    fun build(context: Context, onConfirmed: DialogInterface.OnClickListener): AlertDialog =
        AlertDialog.Builder(context)
            .setMessage(R.string.tk_profile_remove_question)
            .setPositiveButton(android.R.string.ok, onConfirmed)
            .setNegativeButton(android.R.string.cancel, null)
            .create()
}
