/*
 * Builds the navigation action from the device verification screen to its help dialog, carrying
 * the email address as a Bundle argument. Callers get it only as NavDirections through
 * createActionToHelpDialog.
 */
package auth.verification.navigation

import androidx.navigation.NavDirections

import android.os.Bundle

import authentication.R

class DeviceVerificationHelpNavigation {

    private data class ActionToHelpDialog(
        val emailAddress: String
    ) : NavDirections {
        override val actionId = R.id.action_deviceVerificationFragment_to_deviceVerificationHelpDialogFragment

        /**
         * A fresh Bundle is built on each read, with the address stored under the key
         * emailAddress.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("emailAddress", emailAddress)
                return result
            }

        override fun toString(): String =
            "ActionDeviceVerificationFragmentToDeviceVerificationHelpDialogFragment(emailAddress=" + emailAddress + ")"
    }

    companion object {
        fun createActionToHelpDialog(emailAddress: String): NavDirections =
            ActionToHelpDialog(emailAddress)

    }
}
