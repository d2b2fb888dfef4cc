/*
 * show adds a new ChildDialog under the tag ChildDialog. The dialog is an alert with a fixed
 * message whose OK button only dismisses it.
 */
package launcher

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/** Shows a dialog as a child of the fragment whose child fragment manager it is given. */
class ChildDialogLauncher {
    fun show(fragmentManager: FragmentManager) {
        // Each call adds another instance, even while one is already showing.
        ChildDialog().show(fragmentManager, "ChildDialog")
    }

    class ChildDialog : DialogFragment() {
        override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
            AlertDialog.Builder(requireContext()).setMessage("A child fragment's dialog.").setPositiveButton(android.R.string.ok, null).create()
    }
}
