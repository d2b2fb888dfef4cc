/*
 * Rebuilds its dialog from the fragment arguments, so the message survives recreation after a
 * configuration change.
 */
package errors

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

/** Shows the error message of argument "error_message". */
class ErrorDialogFragment : DialogFragment() {
    /**
     * Without arguments or without the key the message is null; OK has no listener and only
     * dismisses the dialog.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setMessage(arguments?.getString("error_message"))
            .setPositiveButton(android.R.string.ok, null)
            .create()
}
