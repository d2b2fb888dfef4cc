/*
 * Builds the NavDirections the login fragment navigates with. Each companion factory returns
 * either a private data class that packs its single argument into a Bundle under a fixed key, or,
 * for defaultAction, an ActionOnlyNavDirections that carries no arguments. The data classes hold
 * only the raw value, and a fresh Bundle is built on every read of arguments. The factories return
 * the NavDirections interface, so callers never depend on the private classes.
 */
package navigation.action

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import de.bravivan.messenger.app.login.deviceverification.model.DeviceVerificationParams
import java.io.Serializable
import login.R

class LoginNavigationActions {
    /**
     * Carries blockedTime unchanged as a Long under the key "blockedTime", with no conversion or
     * range check.
     */
    private data class ActionLoginFragmentToDeviceVerificationBlockedDialogFragment(private val blockedTime: Long) : NavDirections {
        override val actionId: Int = R.id.action_loginFragment_to_deviceVerificationBlockedDialogFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putLong("blockedTime", this.blockedTime)
                return result
            }
    }

    /**
     * Carries the verification parameters under the key "deviceVerificationParams", stored as
     * Parcelable or Serializable depending on the class's type.
     */
    private data class ActionLoginFragmentToDeviceVerificationFragment(private val deviceVerificationParams: DeviceVerificationParams) : NavDirections {
        override val actionId: Int = R.id.action_loginFragment_to_deviceVerificationFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Tests the declared class rather than the runtime object, so the same branch is
                // taken every time; when a class implements both interfaces, Parcelable wins
                // because it is checked first.
                if (Parcelable::class.java.isAssignableFrom(DeviceVerificationParams::class.java)) {
                    result.putParcelable("deviceVerificationParams", this.deviceVerificationParams as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(DeviceVerificationParams::class.java)) {
                    result.putSerializable("deviceVerificationParams", this.deviceVerificationParams as Serializable)
                } else {
                    // Reached only if DeviceVerificationParams implements neither interface; the
                    // exception surfaces when arguments is read during navigation, not when the
                    // action is created.
                    throw UnsupportedOperationException(DeviceVerificationParams::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    /**
     * Carries the message text under the key "message".
     */
    private data class ActionLoginFragmentToSensitiveDataUsageDeniedDialogFragment(private val message: String) : NavDirections {
        override val actionId: Int = R.id.action_loginFragment_to_sensitiveDataUsageDeniedDialogFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("message", this.message)
                return result
            }
    }

    /**
     * Because the returned actions are data classes, two actions built with equal arguments
     * compare equal.
     */
    companion object {
        fun blockedDialogAction(blockedTime: Long): NavDirections =
            ActionLoginFragmentToDeviceVerificationBlockedDialogFragment(blockedTime)

        fun deviceVerificationAction(deviceVerificationParams: DeviceVerificationParams): NavDirections =
            ActionLoginFragmentToDeviceVerificationFragment(deviceVerificationParams)

        /**
         * Navigates from loginFragment back to loginFragment without passing any arguments.
         */
        fun defaultAction(): NavDirections = ActionOnlyNavDirections(R.id.action_loginFragment_to_loginFragment)

        fun sensitiveDataDeniedAction(message: String): NavDirections =
            ActionLoginFragmentToSensitiveDataUsageDeniedDialogFragment(message)
    }
}
