/*
 * Builds the navigation directions that lead from the device verification help dialog to the
 * resend code confirmation, with the email address as the only bundle argument.
 */
package deviceverification2

import android.os.Bundle
import androidx.navigation.NavDirections
import authentication.ActionIds

class DeviceVerificationHelpDialogDirections private constructor() {

    companion object {

        @JvmStatic fun actionToResendCodeConfirmation(emailAddress: String): NavDirections {
            return ResendCodeConfirmationAction(emailAddress)
        }
    }

    private data class ResendCodeConfirmationAction(val emailAddress: String) : NavDirections {

        override val actionId: Int = ActionIds.resendCodeConfirmation

        override val arguments: Bundle
            get() {
                val _args = Bundle()
                // A new Bundle is built on every read of arguments, so callers never share or
                // change one instance.
                _args.putString("emailAddress", emailAddress)
                return _args
            }

        override fun toString(): String =
            "ActionDeviceVerificationHelpDialogFragmentToDeviceVerificationResendCodeConfirmationDialogFragment(emailAddress=" +
                emailAddress + ")"
    }
}
