/*
 * DialogFragment with a fixed English message and an OK button that only dismisses.
 */
package videocallrestricted

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

/** Tells that video calls are restricted for this member. */
class VideocallRestrictedDialog : DialogFragment() {
    /**
     * The dialog is built in onCreateDialog, so the fragment manager recreates it after
     * configuration changes.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setMessage("Video calls are not available for this member.")
            .setPositiveButton(android.R.string.ok, null)
            .create()
}
