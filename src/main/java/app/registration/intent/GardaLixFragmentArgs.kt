/*
 * Rebuilds the GardaLix screen's navigation arguments from a Bundle. It needs a non-null
 * SignUpData under the "signUpData" key, and throws when the key is absent, the value is null or
 * the type cannot be stored in a Bundle.
 */
package app.registration.intent

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import de.bravivan.contract.auth.domain.model.SignUpData
import java.io.Serializable

data class GardaLixFragmentArgs(
    val signUpData: SignUpData
) : NavArgs {
    companion object Factory {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GardaLixFragmentArgs {
            // Set first so the bundle can unmarshal SignUpData with the app's class loader.
            bundle.classLoader = GardaLixFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("signUpData")) {
                throw IllegalArgumentException("Required argument \"signUpData\" is missing and does not have an android:defaultValue")
            } else {
                // This checks the class, not the value, so it gives the same result on every call.
                val signUpData = if (Parcelable::class.java.isAssignableFrom(SignUpData::class.java) ||
                    Serializable::class.java.isAssignableFrom(SignUpData::class.java)) {
                    bundle.get("signUpData") as SignUpData?
                } else {
                    throw UnsupportedOperationException(SignUpData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                if (signUpData == null) {
                    throw IllegalArgumentException("Argument \"signUpData\" is marked as non-null but was passed a null value.")
                } else {
                    return GardaLixFragmentArgs(signUpData)
                }
            }
        }
    }
}
