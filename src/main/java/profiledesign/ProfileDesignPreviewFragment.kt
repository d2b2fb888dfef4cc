/*
 * Shows an alert dialog with a partner's display name as title and design id as message, both read
 * from the fragment's arguments.
 */
package profiledesign

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import partner.PartnerChiffre

/** Previews the profile design for the partner of argument "KEY_PARTNER_CHIFFRE". */
class ProfileDesignPreviewFragment : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The arguments must hold a serializable PartnerChiffre under this key, or the cast fails
        // when the dialog is created.
        val partner = requireArguments().getSerializable("KEY_PARTNER_CHIFFRE") as PartnerChiffre
        return AlertDialog.Builder(requireContext())
            .setTitle(partner.displayName)
            .setMessage(partner.designId)
            .setPositiveButton(android.R.string.ok, null)
            .create()
    }
}
