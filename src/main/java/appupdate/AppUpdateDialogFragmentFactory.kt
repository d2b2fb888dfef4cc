/*
 * Passes the update texts through fragment arguments, so the dialog reads them itself whenever it
 * is rebuilt.
 */
package appupdate

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import de.bravivan.contract.appupdate.core.domain.model.UpdateResult

/** Builds the dialog that announces an app update with its headline and text. */
class AppUpdateDialogFragmentFactory {
    fun create(information: UpdateResult.UpdateInformation): DialogFragment =
        AppUpdateDialogFragment().apply {
            // These keys must match the ones read in onCreateDialog; a renamed key gives a null
            // title or message.
            arguments = bundleOf("headline" to information.headline, "layerText" to information.layerText)
        }

    class AppUpdateDialogFragment : DialogFragment() {
        /**
         * requireArguments throws if the fragment was created without this factory. The OK button
         * has no listener, so it only dismisses the dialog.
         */
        override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
            AlertDialog.Builder(requireContext())
                .setTitle(requireArguments().getString("headline"))
                .setMessage(requireArguments().getString("layerText"))
                .setPositiveButton(android.R.string.ok, null)
                .create()
    }
}
