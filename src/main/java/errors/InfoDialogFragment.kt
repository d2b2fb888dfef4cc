/*
 * Builds a fresh dialog from fixed content each time the fragment creates its dialog.
 */
package errors

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

/** A plain information dialog. */
class InfoDialogFragment : DialogFragment() {
    /**
     * Ignores arguments and saved state; OK has no listener, so it only dismisses.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setMessage("Information")
            .setPositiveButton(android.R.string.ok, null)
            .create()
}
