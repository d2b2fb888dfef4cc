/*
 * The picture id goes into the arguments and comes back unchanged, under the same key, in the
 * result bundle sent with REQUEST_KEY. That result goes to the parent fragment manager, so a
 * listener registered there on REQUEST_KEY receives it. Cancel closes the dialog without a result.
 */
package photos

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult

/** Asks whether to delete the member's picture of the given id; a confirmation is handed back as a fragment result. */
class DeleteUserPhotoDialogFragment : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The id is read untyped as a Serializable and put back into the result bundle exactly as
        // it was read.
        val pictureId = requireArguments().getSerializable(ARG_PICTURE_ID)
        return AlertDialog.Builder(requireContext())
            .setMessage("Delete this photo?")
            .setPositiveButton("Delete") { _, _ -> setFragmentResult(REQUEST_KEY, bundleOf(ARG_PICTURE_ID to pictureId)) }
            .setNegativeButton(android.R.string.cancel, null)
            .create()
    }

    companion object {
        /**
         * This is public so the listener can register on the same key.
         */
        const val REQUEST_KEY = "delete_user_photo"
        private const val ARG_PICTURE_ID = "pictureId"

        fun newInstance(pictureId: Id<MyPicture>) = DeleteUserPhotoDialogFragment().apply { arguments = bundleOf(ARG_PICTURE_ID to pictureId) }
    }
}
