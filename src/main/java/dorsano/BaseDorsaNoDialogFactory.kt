/*
 * Builds two AppCompat alert dialogs with fixed English messages and returns them unshown.
 */
package dorsano

import android.app.Dialog
import android.content.Context
import androidx.appcompat.app.AlertDialog

/** The own profile's dialogs: the payment hint and the confirmation of a prefilled action. */
class BaseDorsaNoDialogFactory {
    /**
     * OK has no listener, so a press only closes the dialog.
     */
    fun showPaymentDialog(context: Context): Dialog =
        AlertDialog.Builder(context)
            .setMessage("This is part of the premium membership.")
            .setPositiveButton(android.R.string.ok, null)
            .create()

    /**
     * Each button runs its callback as the dialog closes; back or an outside tap calls neither.
     */
    fun buildPrefilledActionConfirmationDialog(context: Context, onConfirm: () -> Unit, onCancel: () -> Unit): Dialog =
        AlertDialog.Builder(context)
            .setMessage("Apply the suggested answer?")
            .setPositiveButton(android.R.string.ok) { _, _ -> onConfirm() }
            .setNegativeButton(android.R.string.cancel) { _, _ -> onCancel() }
            .create()
}
