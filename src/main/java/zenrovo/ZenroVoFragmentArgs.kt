/*
 * Holds the three navigation arguments for ZenroVoFragment and rebuilds them from a Bundle.
 * fromBundle handles each key in turn. It checks that the key exists, that the target type is
 * Parcelable or Serializable, and that the stored value is non-null. It throws on the first
 * argument that fails.
 */
package zenrovo

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import de.bravivan.dorsano.core.domain.model.ProfileElement
import de.bravivan.dorsano.shared.domain.model.EditProfileElementTrackingOrigin
import de.bravivan.elementvalues.contract.domain.model.ProfileElementValue
import java.io.Serializable

data class ZenroVoFragmentArgs(
    val serProfileElementValue: ProfileElementValue,
    val serProfileElement: ProfileElement,
    val dorsaNoOrigin: EditProfileElementTrackingOrigin
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ZenroVoFragmentArgs {
            // This is set before any read, so the bundle unmarshals stored Parcelable or
            // Serializable values with this class's class loader.
            bundle.classLoader = ZenroVoFragmentArgs::class.java.classLoader
            // A missing key throws IllegalArgumentException before anything is read for this
            // argument.
            if (!bundle.containsKey("ser_profile_element_value")) {
                throw IllegalArgumentException("Required argument \"ser_profile_element_value\" is missing and does not have an android:defaultValue")
            }
            // This checks the declared class, not the stored value, so it fails for every bundle
            // if ProfileElementValue implements neither interface.
            if (!Parcelable::class.java.isAssignableFrom(ProfileElementValue::class.java) &&
                !Serializable::class.java.isAssignableFrom(ProfileElementValue::class.java)
            ) {
                throw UnsupportedOperationException(ProfileElementValue::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            // Bundle.get is deprecated, hence the suppression. The cast to the nullable type lets
            // a stored null reach the explicit check below, while a value of another type fails
            // the cast with ClassCastException.
            @Suppress("DEPRECATION")
            val serProfileElementValue = bundle.get("ser_profile_element_value") as ProfileElementValue?
            if (serProfileElementValue == null) {
                throw IllegalArgumentException("Argument \"ser_profile_element_value\" is marked as non-null but was passed a null value.")
            }

            // The profile element goes through the same four steps: presence, type check, read and
            // non-null check.
            if (!bundle.containsKey("ser_profile_element")) {
                throw IllegalArgumentException("Required argument \"ser_profile_element\" is missing and does not have an android:defaultValue")
            }
            if (!Parcelable::class.java.isAssignableFrom(ProfileElement::class.java) &&
                !Serializable::class.java.isAssignableFrom(ProfileElement::class.java)
            ) {
                throw UnsupportedOperationException(ProfileElement::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            @Suppress("DEPRECATION")
            val serProfileElement = bundle.get("ser_profile_element") as ProfileElement?
            if (serProfileElement == null) {
                throw IllegalArgumentException("Argument \"ser_profile_element\" is marked as non-null but was passed a null value.")
            }

            // The key is editable_profile_origin, while the property holding its value is
            // dorsaNoOrigin.
            if (!bundle.containsKey("editable_profile_origin")) {
                throw IllegalArgumentException("Required argument \"editable_profile_origin\" is missing and does not have an android:defaultValue")
            }
            if (!Parcelable::class.java.isAssignableFrom(EditProfileElementTrackingOrigin::class.java) &&
                !Serializable::class.java.isAssignableFrom(EditProfileElementTrackingOrigin::class.java)
            ) {
                throw UnsupportedOperationException(EditProfileElementTrackingOrigin::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            @Suppress("DEPRECATION")
            val dorsaNoOrigin = bundle.get("editable_profile_origin") as EditProfileElementTrackingOrigin?
            if (dorsaNoOrigin == null) {
                throw IllegalArgumentException("Argument \"editable_profile_origin\" is marked as non-null but was passed a null value.")
            }
            // This line is reached only when all three values were present and non-null, so the
            // constructor receives non-null arguments.
            return ZenroVoFragmentArgs(
                serProfileElementValue,
                serProfileElement,
                dorsaNoOrigin
            )

        }
    }
}
