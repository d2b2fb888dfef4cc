/*
 * Shows a message dialog with one OK button; the text comes from the "message" argument, or from a
 * fixed notice when that argument is absent.
 */
package sydevel

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

/** The account-hold notice (SydeVel) as a dialog fragment. */
class SydeVelDialog : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setMessage(arguments?.getString("message") ?: "Your account is on hold.")
            .setPositiveButton(android.R.string.ok, null)
            .create()

    companion object {
        // newInstance sets no arguments, so unless arguments are added afterwards the dialog shows
        // the fixed notice.
        fun newInstance() = SydeVelDialog()
    }
}
