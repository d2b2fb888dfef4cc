/*
 * Holds the sign-up data passed to the registration email screen and rebuilds it from a Bundle.
 * fromBundle needs the "signUpData" key with a non-null value and throws IllegalArgumentException
 * otherwise.
 */
package registration3

import android.os.Bundle
import android.os.Parcelable
import app.core.resources.FragmentArgs
import de.bravivan.contract.auth.domain.model.SignUpData
import java.io.Serializable

public data class RegistrationEmailFragmentArgs(
    public val signUpData: SignUpData,
) : FragmentArgs {

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): RegistrationEmailFragmentArgs {
            // Set the class loader before any read so the bundle can unparcel this app's
            // SignUpData class.
            bundle.classLoader = RegistrationEmailFragmentArgs::class.java.classLoader
            val __signUpData: SignUpData?
            if (bundle.containsKey("signUpData")) {
                // Only Parcelable or Serializable types can be read back with get, and any other
                // type fails with UnsupportedOperationException.
                if (Parcelable::class.java.isAssignableFrom(SignUpData::class.java) ||
                    Serializable::class.java.isAssignableFrom(SignUpData::class.java)) {
                    __signUpData = bundle.get("signUpData") as SignUpData?
                } else {
                    throw UnsupportedOperationException(SignUpData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A present key that holds null is rejected too, so the constructor never receives
                // null.
                if (__signUpData == null) {
                    throw IllegalArgumentException("Argument \"signUpData\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"signUpData\" is missing and does not have an android:defaultValue")
            }
            return RegistrationEmailFragmentArgs(signUpData = __signUpData)
        }
    }
}
