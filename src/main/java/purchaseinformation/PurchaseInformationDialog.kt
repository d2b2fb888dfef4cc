/*
 * Shows a dialog with a fixed thank-you message and an OK button that only closes it.
 */
package purchaseinformation

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

/** Informs about the purchase just made. */
class PurchaseInformationDialog : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setMessage("Thank you for your purchase.")
            .setPositiveButton(android.R.string.ok, null)
            .create()
}
