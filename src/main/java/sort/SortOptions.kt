/*
 * A dialog fragment that shows a fixed sort message with one OK button; the button's listener is
 * null, so tapping it only dismisses the dialog.
 */
package sort

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

/** The sort options of a list. */
class SortOptions : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setMessage("Sort by newest first.")
            .setPositiveButton(android.R.string.ok, null)
            .create()
}
