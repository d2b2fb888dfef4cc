/*
 * Builds and shows an approval notice with a fixed English message and an OK button that only
 * closes it.
 */
package editprofile

import android.app.Dialog
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.R

/**
 * Tells that an edited profile entry waits for approval; with [showGuidelines] a button hands the
 * guidelines' address to [onUrlClicked].
 */
class EditProfileApprovalDialogFactory {
    fun create(fragment: Fragment, fragmentManager: FragmentManager, showGuidelines: Boolean, onUrlClicked: (String) -> Unit): Dialog {
        val builder = AlertDialog.Builder(fragment.requireContext())
            .setMessage("Your change is checked before it shows on your profile.")
            .setPositiveButton(android.R.string.ok, null)
        if (showGuidelines) {
            // The address is https on the host from the deeplink_host string with a fixed
            // guidelines path; the dialog closes after the press.
            builder.setNeutralButton("Guidelines") { _, _ -> onUrlClicked("https://" + fragment.getString(R.string.deeplink_host) + "/guidelines") }
        }
        // show() creates and displays the dialog, so the returned Dialog is already on screen.
        return builder.show()
    }
}
