/*
 * Holds the device verification screen's navigation argument and rebuilds it from a Bundle.
 * fromBundle delegates to readFromBundle, which checks the key, the argument type and nullness in
 * turn, and it throws on the first failure rather than returning a partial object.
 */
package auth.verification.navigation

import androidx.navigation.NavArgs

import android.os.Bundle
import android.os.Parcelable

import de.bravivan.messenger.app.login.deviceverification.model.DeviceVerificationParams

import java.io.Serializable

data class DeviceVerificationFragmentArgs(
    val deviceVerificationParams: DeviceVerificationParams
) : NavArgs {

    companion object {
        /**
         * JvmStatic lets Java callers write DeviceVerificationFragmentArgs.fromBundle without
         * going through Companion.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): DeviceVerificationFragmentArgs {
            return readFromBundle(bundle)
        }

        private fun readFromBundle(bundle: Bundle): DeviceVerificationFragmentArgs {
            // Setting this loader lets the bundle unparcel DeviceVerificationParams, which the
            // default loader may not resolve.
            bundle.classLoader = DeviceVerificationFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("deviceVerificationParams")) {
                throw IllegalArgumentException("Required argument \"deviceVerificationParams\" is missing and does not have an android:defaultValue")
            } else if (!Parcelable::class.java.isAssignableFrom(DeviceVerificationParams::class.java) && !Serializable::class.java.isAssignableFrom(
                    DeviceVerificationParams::class.java
                )
            ) {
                throw UnsupportedOperationException(DeviceVerificationParams::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            } else {
                // A stored value of another type fails the cast with ClassCastException, and a
                // stored null reaches the elvis operator and throws IllegalArgumentException.
                return DeviceVerificationFragmentArgs(
                    bundle.get("deviceVerificationParams") as DeviceVerificationParams?
                        ?: throw IllegalArgumentException("Argument \"deviceVerificationParams\" is marked as non-null but was passed a null value.")
                )
            }
        }
    }
}
