/*
 * Reports a confirmed removal through the Fragment Result API, so the answer reaches whoever
 * listens for REQUEST_KEY on the same fragment manager.
 */
package contacts

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult

/** Asks whether to remove the contact of argument "chiffre"; a confirmation is handed back as a fragment result. */
class RemoveContactDialogFragment : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Null when the argument is missing; it is passed on as is.
        val chiffre = requireArguments().getString("chiffre")
        return AlertDialog.Builder(requireContext())
            .setMessage("Remove this contact?")
            .setPositiveButton("Remove") { _, _ -> setFragmentResult(REQUEST_KEY, bundleOf("chiffre" to chiffre)) }
            .setNegativeButton("Cancel", null)
            .create()
    }

    companion object {
        /**
         * Cancel sets no result under this key.
         */
        const val REQUEST_KEY = "RemoveContactDialogFragment"
    }
}
