/*
 * The photo travels in the fragment's arguments, while the callbacks live only in a field that the
 * host sets after newInstance. Confirming calls onPhotoSelected with that photo, and cancelling
 * only closes the dialog.
 */
package photos

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import de.bravivan.photoupload.domain.model.Photo

/** Asks whether to delete a photo of the member's gallery; a confirmation hands the photo to the callbacks. */
class DeleteUserPhotoDialog : DialogFragment() {
    /**
     * This stays null until setCallbacks runs; a confirmation with no callbacks set does nothing.
     */
    private var callbacks: PhotoSelectionCallbacks? = null

    fun setCallbacks(callbacks: PhotoSelectionCallbacks) {
        this.callbacks = callbacks
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // requireArguments throws when the dialog was not created with arguments, so the dialog
        // must come from newInstance.
        val photo = requireArguments().getSerializable(ARG_PHOTO) as Photo
        return AlertDialog.Builder(requireContext())
            .setMessage("Delete this photo?")
            .setPositiveButton("Delete") { _, _ -> callbacks?.onPhotoSelected(photo) }
            .setNegativeButton(android.R.string.cancel, null)
            .create()
    }

    companion object {
        private const val ARG_PHOTO = "photo"
        private const val ARG_GALLERY = "gallery"

        /**
         * The photo is stored under ARG_PHOTO, the same key that onCreateDialog reads back.
         */
        fun newInstance(photo: Photo, gallery: List<Photo>) =
            DeleteUserPhotoDialog().apply { arguments = bundleOf(ARG_PHOTO to photo, ARG_GALLERY to ArrayList(gallery)) }
    }
}
