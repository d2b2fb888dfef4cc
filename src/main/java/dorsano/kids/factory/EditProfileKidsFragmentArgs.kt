/*
 * Rebuilds four navigation arguments from a Bundle: two ProfileElementValue and two ProfileElement
 * objects stored under snake_case keys. fromBundle reads the keys in constructor order and stops
 * at the first problem. A missing key or a null value throws IllegalArgumentException, and a type
 * that is neither Parcelable nor Serializable throws UnsupportedOperationException. The result
 * implements NavArgs, so a fragment can receive it as its navigation arguments.
 */
package dorsano.kids.factory

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import de.bravivan.dorsano.core.domain.model.ProfileElement
import de.bravivan.elementvalues.contract.domain.model.ProfileElementValue
import java.io.Serializable

/**
 * The two fields of each type can be swapped without a compile error, so the positional call at
 * the end of fromBundle must keep this field order.
 */
data class EditProfileKidsFragmentArgs(
    public val kidsTotalValue: ProfileElementValue,
    public val kidsTotalElement: ProfileElement,
    public val kidsAtHomeValue: ProfileElementValue,
    public val kidsAtHomeElement: ProfileElement
) : NavArgs {
    companion object {
        /**
         * JvmStatic lets Java callers write EditProfileKidsFragmentArgs.fromBundle(bundle) without
         * going through the companion instance.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): EditProfileKidsFragmentArgs {
            // Pointing the bundle at this class's loader lets it find the app's own Parcelable or
            // Serializable classes when it unmarshals the values.
            bundle.classLoader = EditProfileKidsFragmentArgs::class.java.classLoader

            val _kidsTotalValue : ProfileElementValue
            // containsKey tells a missing key apart from a key stored with a null value, and each
            // case gets its own message.
            if (bundle.containsKey("kids_total_value")) {
                // The check compares only the declared classes, so its outcome is the same on
                // every call whatever the bundle holds.
                if (Parcelable::class.java.isAssignableFrom(ProfileElementValue::class.java) ||
                   Serializable::class.java.isAssignableFrom(ProfileElementValue::class.java)) {
                    // The nullable cast lets the elvis throw IllegalArgumentException for a stored
                    // null, while a non-null object of another type fails the cast with
                    // ClassCastException.
                    _kidsTotalValue = bundle.get("kids_total_value") as ProfileElementValue? ?:
                            throw  IllegalArgumentException("Argument \"kids_total_value\" is marked as non-null but was passed a null value.")
                } else {
                    throw UnsupportedOperationException(ProfileElementValue::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else  {
                // Example: a bundle without "kids_total_value" fails here before any other key is
                // read.
                throw IllegalArgumentException("Required argument \"kids_total_value\" is missing and does not have an android:defaultValue")
            }
            // Repeats the same three checks for "kids_total_element".
            val _kidsTotalElement : ProfileElement
            if(bundle.containsKey("kids_total_element")){
                if (Parcelable::class.java.isAssignableFrom(ProfileElement::class.java) ||
                    Serializable::class.java.isAssignableFrom(ProfileElement::class.java)) {
                    _kidsTotalElement = bundle.get("kids_total_element") as ProfileElement? ?:
                            throw IllegalArgumentException("Argument \"kids_total_element\" is marked as non-null but was passed a null value.")
                } else {
                    throw UnsupportedOperationException(ProfileElement::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"kids_total_element\" is missing and does not have an android:defaultValue")
            }
            // Repeats the same checks for "kids_at_home_value".
            val _kidsAtHomeValue : ProfileElementValue
            if (bundle.containsKey("kids_at_home_value")) {
                if (Parcelable::class.java.isAssignableFrom(ProfileElementValue::class.java) ||
                   Serializable::class.java.isAssignableFrom(ProfileElementValue::class.java)) {
                    _kidsAtHomeValue = bundle.get("kids_at_home_value") as ProfileElementValue? ?:
                            throw  IllegalArgumentException("Argument \"kids_at_home_value\" is marked as non-null but was passed a null value.")
                } else {
                    throw UnsupportedOperationException(ProfileElementValue::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else  {
                throw IllegalArgumentException("Required argument \"kids_at_home_value\" is missing and does not have an android:defaultValue")
            }
            // Repeats the same checks for "kids_at_home_element", the last of the four keys.
            val _kidsAtHomeElement : ProfileElement
            if(bundle.containsKey("kids_at_home_element")){
                if (Parcelable::class.java.isAssignableFrom(ProfileElement::class.java) ||
                    Serializable::class.java.isAssignableFrom(ProfileElement::class.java)) {
                    _kidsAtHomeElement = bundle.get("kids_at_home_element") as ProfileElement? ?:
                            throw IllegalArgumentException("Argument \"kids_at_home_element\" is marked as non-null but was passed a null value.")
                } else {
                    throw UnsupportedOperationException(ProfileElement::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"kids_at_home_element\" is missing and does not have an android:defaultValue")
            }
            // This line runs only when all four values were read. Example: if "kids_at_home_value"
            // is absent, the first two values are read, the third block throws, and no object is
            // built.
            return EditProfileKidsFragmentArgs(_kidsTotalValue, _kidsTotalElement,
                    _kidsAtHomeValue, _kidsAtHomeElement)
        }
    }
}
