/*
 * Builds the AlertDialog in onCreateDialog, so the fragment recreates it after configuration
 * changes. OK has no listener and only dismisses the dialog.
 */
package imagesource

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

/** Asks where a photo comes from. */
class ChooseImageSourceDialog : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setMessage("Take a photo or choose one from the gallery.")
            .setPositiveButton(android.R.string.ok, null)
            .create()
}
