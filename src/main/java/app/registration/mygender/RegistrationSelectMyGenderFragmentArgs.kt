/*
 * Navigation arguments for the gender selection screen. fromBundle reads them back from a Bundle
 * and insists on a non-null entry under the key "signUpData", throwing otherwise.
 */
package app.registration.mygender

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavArgs

import de.bravivan.contract.auth.domain.model.SignUpData

import java.io.Serializable

data class RegistrationSelectMyGenderFragmentArgs(
    val signUpData: SignUpData
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RegistrationSelectMyGenderFragmentArgs {
            // Setting the class loader lets the Bundle unmarshal SignUpData's class when it is
            // read back.
            bundle.classLoader = RegistrationSelectMyGenderFragmentArgs::class.java.classLoader
            val __signUpData : SignUpData?
            if (bundle.containsKey("signUpData")) {
                // A type that is neither Parcelable nor Serializable throws
                // UnsupportedOperationException even when the key is present.
                if (Parcelable::class.java.isAssignableFrom(SignUpData::class.java) ||
                    Serializable::class.java.isAssignableFrom(SignUpData::class.java)) {
                    __signUpData = bundle.get("signUpData") as SignUpData?
                } else {
                    throw UnsupportedOperationException(SignUpData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"signUpData\" is missing and does not have an android:defaultValue")
            }
            // A key that is present but holds a null value still fails, because the property is
            // non-null.
            if (__signUpData == null) {
                throw IllegalArgumentException("Argument \"signUpData\" is marked as non-null but was passed a null value.")
            }
            return RegistrationSelectMyGenderFragmentArgs(__signUpData)
        }
    }
}
