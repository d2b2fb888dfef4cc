/*
 * Shows a dialog with a single message, the reason passed to newInstance, and an OK button that
 * only closes it.
 */
package rejection

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment

/** Tells that a profile entry was rejected, with the reason given to [newInstance]. */
class RejectionDialogs : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setMessage(requireArguments().getString(ARG_REASON))
            .setPositiveButton(android.R.string.ok, null)
            .create()

    companion object {
        private const val ARG_REASON = "reason"

        fun newInstance(reason: String) = RejectionDialogs().apply { arguments = bundleOf(ARG_REASON to reason) }
    }
}
