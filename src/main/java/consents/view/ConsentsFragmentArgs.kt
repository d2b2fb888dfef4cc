/*
 * Carries the consents screen's arguments and converts them to and from a Bundle under the keys
 * consentsSource, signUpData and skipError. toBundle picks putParcelable or putSerializable for
 * each type by reflection at runtime, and throws UnsupportedOperationException when a type is
 * neither. fromBundle repeats that check and needs the same keys for a round trip to work.
 * consentsSource is required and non-null, signUpData must be present as a key but may be null,
 * and skipError falls back to true when absent.
 */
package consents.view

import android.os.Bundle
import android.os.Parcelable
import app.core.resources.FragmentArgs
import de.bravivan.contract.auth.domain.model.SignUpData
import de.bravivan.contract.consents.view.model.ConsentsSource
import java.io.Serializable

data class ConsentsFragmentArgs(
    val consentsSource: ConsentsSource,
    val signUpData: SignUpData?,
    val skipError: Boolean = true,
) : FragmentArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check is on the declared class, not on the value, so every call takes the same
        // branch.
        if (Parcelable::class.java.isAssignableFrom(ConsentsSource::class.java)) {
            result.putParcelable("consentsSource", this.consentsSource as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ConsentsSource::class.java)) {
            result.putSerializable("consentsSource", this.consentsSource as Serializable)
        } else {
            throw UnsupportedOperationException(
                "${ConsentsSource::class.java.name} must implement Parcelable or Serializable or must be an Enum.",
            )
        }
        if (Parcelable::class.java.isAssignableFrom(SignUpData::class.java)) {
            // A null signUpData is still written under its key, because fromBundle requires the
            // key to be present.
            result.putParcelable("signUpData", this.signUpData as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(SignUpData::class.java)) {
            result.putSerializable("signUpData", this.signUpData as Serializable?)
        } else {
            throw UnsupportedOperationException(
                "${SignUpData::class.java.name} must implement Parcelable or Serializable or must be an Enum.",
            )
        }
        result.putBoolean("skipError", this.skipError)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ConsentsFragmentArgs {
            // Setting the class loader lets the bundle restore app-defined Parcelable or
            // Serializable classes.
            bundle.classLoader = ConsentsFragmentArgs::class.java.classLoader
            // Each branch either throws or yields the args, and missing required keys throw
            // IllegalArgumentException instead of getting a default.
            return if (!bundle.containsKey("consentsSource")) {
                throw IllegalArgumentException("Required argument \"consentsSource\" is missing and does not have an android:defaultValue")
            } else {
                val consentsSource: ConsentsSource?
                if (
                    Parcelable::class.java.isAssignableFrom(ConsentsSource::class.java) ||
                    Serializable::class.java.isAssignableFrom(ConsentsSource::class.java)
                ) {
                    // bundle.get reads either stored form, and a stored null passes containsKey
                    // but is rejected just below.
                    consentsSource = bundle.get("consentsSource") as ConsentsSource?
                    if (consentsSource == null) {
                        throw IllegalArgumentException("Argument \"consentsSource\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(
                        "${ConsentsSource::class.java.name} must implement Parcelable or Serializable or must be an Enum.",
                    )
                }
                if (!bundle.containsKey("signUpData")) {
                    throw IllegalArgumentException("Required argument \"signUpData\" is missing and does not have an android:defaultValue")
                } else {
                    val signUpData =
                        if (
                            Parcelable::class.java.isAssignableFrom(SignUpData::class.java) ||
                            Serializable::class.java.isAssignableFrom(SignUpData::class.java)
                        ) {
                            // Unlike consentsSource, a null here is accepted and passed on
                            // unchanged.
                            bundle.get("signUpData") as SignUpData?
                        } else {
                            throw UnsupportedOperationException(
                                "${SignUpData::class.java.name} must implement Parcelable or Serializable or must be an Enum.",
                            )
                        }
                    // This matches the constructor default, so a bundle that lacks the key yields
                    // skipError = true.
                    val skipError =
                        if (bundle.containsKey("skipError")) {
                            bundle.getBoolean("skipError")
                        } else {
                            true
                        }
                    ConsentsFragmentArgs(consentsSource, signUpData, skipError)
                }
            }
        }
    }
}
