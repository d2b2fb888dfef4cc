/*
 * Shows an AlertDialog with a fixed confirmation message and an OK button, added to the fragment
 * manager under TAG.
 */
package modal

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/** A modal dialog: it closes only through its button. */
class ModalDialogFragment : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Not cancelable means Back and outside taps leave the dialog open; OK still dismisses it,
        // as AlertDialog buttons do even with a null listener.
        isCancelable = false
        return AlertDialog.Builder(requireContext())
            .setMessage("Please confirm to continue.")
            .setPositiveButton(android.R.string.ok, null)
            .create()
    }

    fun show(fragmentManager: FragmentManager) = show(fragmentManager, TAG)

    companion object {
        const val TAG = "ModalDialogFragment"
    }
}
