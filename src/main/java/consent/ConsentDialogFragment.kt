/*
 * Builds the picture-consent dialog from a PermissionConsentRequest stored in the fragment
 * arguments, so the request survives the fragment being recreated.
 */
package consent

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment

/** Asks for the consent of a [PermissionConsentRequest] about the request's picture. */
class ConsentDialogFragment : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The request is read back as a Serializable and cast; forNewRequest puts one under this
        // key.
        val request = requireArguments().getSerializable(ARG_REQUEST) as PermissionConsentRequest
        // Neither button has a listener, so either one only closes the dialog.
        return AlertDialog.Builder(requireContext())
            .setTitle(request.picture.title)
            .setMessage("Show your first name and clear pictures?")
            .setPositiveButton(android.R.string.ok, null)
            .setNegativeButton(android.R.string.cancel, null)
            .create()
    }

    companion object {
        private const val ARG_REQUEST = "request"

        fun forNewRequest(request: PermissionConsentRequest) = ConsentDialogFragment().apply { arguments = bundleOf(ARG_REQUEST to request) }
    }
}
