/*
 * create stores the flag in the fragment arguments and returns the same instance, so the value
 * survives when the fragment is recreated. onCreateDialog reads the flag back through
 * requireArguments, which throws if no arguments were ever set.
 */
package trackingpreference

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment

/** Asks for the tracking preference; [create] says whether tracking is preselected. */
class TrackingPreferenceDialog : DialogFragment() {
    fun create(trackingEnabled: Boolean): TrackingPreferenceDialog = apply { arguments = bundleOf(ARG_ENABLED to trackingEnabled) }

    /**
     * The single checkbox starts checked when the stored flag is true, and the OK button only
     * closes the dialog.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setMultiChoiceItems(arrayOf("Allow tracking"), booleanArrayOf(requireArguments().getBoolean(ARG_ENABLED)), null)
            .setPositiveButton(android.R.string.ok, null)
            .create()

    companion object {
        private const val ARG_ENABLED = "enabled"
    }
}
