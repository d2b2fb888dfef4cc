/*
 * Holds the four arguments of the education edit screen and rebuilds them from a navigation
 * Bundle. fromBundle reads the keys in a fixed order (degree value, degree element, title value,
 * title element) and throws at the first problem, so one bad key aborts the whole parse. All four
 * arguments are required, and none has a default.
 */
package editprofile.education

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import de.bravivan.dorsano.core.domain.model.ProfileElement
import de.bravivan.elementvalues.contract.domain.model.ProfileElementValue
import java.io.Serializable

/**
 * Every property is non-null, because fromBundle throws rather than building an instance with
 * missing data.
 */
data class EditProfileEducationFragmentArgs(
    val degreeProfileElementValue: ProfileElementValue,
    val degreeProfileElement: ProfileElement,
    val titleProfileElementValue: ProfileElementValue,
    val titleProfileElement: ProfileElement,
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EditProfileEducationFragmentArgs {
            // The class loader is set before any get call, so that unmarshalling the parcelled
            // values can find these app classes.
            bundle.classLoader = EditProfileEducationFragmentArgs::class.java.classLoader
            val __degreeProfileElementValue: ProfileElementValue?
            if (bundle.containsKey("degree_profile_element_value")) {
                // This checks the declared class, not the stored value, so the branch taken is
                // fixed per type. A stored object of another type fails at the cast with
                // ClassCastException.
                if (Parcelable::class.java.isAssignableFrom(ProfileElementValue::class.java)
                    || Serializable::class.java.isAssignableFrom(ProfileElementValue::class.java)
                ) {
                    __degreeProfileElementValue = bundle.get("degree_profile_element_value") as ProfileElementValue?
                    if (__degreeProfileElementValue == null) {
                        throw IllegalArgumentException("Argument \"degree_profile_element_value\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    // Reached only if ProfileElementValue implements neither Parcelable nor
                    // Serializable.
                    throw UnsupportedOperationException(ProfileElementValue::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"degree_profile_element_value\" is missing and does not have an android:defaultValue")
            }
            val __degreeProfileElement: ProfileElement?
            if (bundle.containsKey("degree_profile_element")) {
                if (Parcelable::class.java.isAssignableFrom(ProfileElement::class.java)
                    || Serializable::class.java.isAssignableFrom(ProfileElement::class.java)
                ) {
                    __degreeProfileElement = bundle.get("degree_profile_element") as ProfileElement?
                    if (__degreeProfileElement == null) {
                        throw IllegalArgumentException("Argument \"degree_profile_element\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(ProfileElement::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"degree_profile_element\" is missing and does not have an android:defaultValue")
            }
            val __titleProfileElementValue: ProfileElementValue?
            if (bundle.containsKey("title_profile_element_value")) {
                if (Parcelable::class.java.isAssignableFrom(ProfileElementValue::class.java)
                    || Serializable::class.java.isAssignableFrom(ProfileElementValue::class.java)
                ) {
                    __titleProfileElementValue = bundle.get("title_profile_element_value") as ProfileElementValue?
                    if (__titleProfileElementValue == null) {
                        throw IllegalArgumentException("Argument \"title_profile_element_value\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(ProfileElementValue::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"title_profile_element_value\" is missing and does not have an android:defaultValue")
            }
            val __titleProfileElement: ProfileElement?
            if (bundle.containsKey("title_profile_element")) {
                if (Parcelable::class.java.isAssignableFrom(ProfileElement::class.java)
                    || Serializable::class.java.isAssignableFrom(ProfileElement::class.java)
                ) {
                    __titleProfileElement = bundle.get("title_profile_element") as ProfileElement?
                    if (__titleProfileElement == null) {
                        throw IllegalArgumentException("Argument \"title_profile_element\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(ProfileElement::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"title_profile_element\" is missing and does not have an android:defaultValue")
            }
            // All four locals are non-null here, because every failing path has already thrown.
            return EditProfileEducationFragmentArgs(
                degreeProfileElementValue = __degreeProfileElementValue,
                degreeProfileElement = __degreeProfileElement,
                titleProfileElementValue = __titleProfileElementValue,
                titleProfileElement = __titleProfileElement,
            )
        }
    }
}
