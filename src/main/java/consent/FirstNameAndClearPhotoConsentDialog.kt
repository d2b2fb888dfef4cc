/*
 * Shows a plain consent prompt with a fixed message and a single OK button.
 */
package consent

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

/** Asks for the consent to show the first name and clear photos. */
class FirstNameAndClearPhotoConsentDialog : DialogFragment() {
    /**
     * The button has no listener, so a tap only dismisses the dialog and no answer is passed on.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setMessage("Show your first name and clear photos to your matches?")
            .setPositiveButton(android.R.string.ok, null)
            .create()
}
