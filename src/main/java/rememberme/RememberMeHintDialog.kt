/*
 * Builds a plain alert with a title, a message and an OK button, all from fixed resource strings;
 * it keeps no state and takes no arguments.
 */
package rememberme

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import login.resources.R

/**
 * The login form's hint on staying logged in: the app keeps the login on this device until the
 * member logs out.
 */
class RememberMeHintDialog : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.remember_me_hint_title)
            .setMessage(R.string.remember_me_hint_message)
            .setPositiveButton(android.R.string.ok, null)
            .create()
}
