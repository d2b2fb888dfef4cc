/*
 * Holds the navigation argument for the profile-question editor and rebuilds it from a Bundle,
 * throwing when the argument is missing, null or of a type that cannot be stored in a bundle.
 */
package editprofile.args

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import de.bravivan.dorsano.contract.domain.model.EditableAboutMe
import java.io.Serializable

data class EditProfileQuestionFragmentArgs(
  val profileQuestion: EditableAboutMe
) : NavArgs {
  companion object {
    @JvmStatic
    @SuppressWarnings("unchecked")
    fun fromBundle(bundle: Bundle): EditProfileQuestionFragmentArgs {
      // The bundle gets this class's loader so it can unparcel the custom EditableAboutMe type.
      bundle.classLoader = EditProfileQuestionFragmentArgs::class.java.classLoader
      val __profileQuestion : EditableAboutMe?
      if (bundle.containsKey("profileQuestion")) {
        // This checks the declared type, not the stored value, so every call takes the same
        // branch.
        if (Parcelable::class.java.isAssignableFrom(EditableAboutMe::class.java) ||
            Serializable::class.java.isAssignableFrom(EditableAboutMe::class.java)) {
          __profileQuestion = bundle.get("profileQuestion") as EditableAboutMe?
        } else {
          throw UnsupportedOperationException(EditableAboutMe::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected, because the property is non-null.
        if (__profileQuestion == null) {
          throw IllegalArgumentException("Argument \"profileQuestion\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"profileQuestion\" is missing and does not have an android:defaultValue")
      }
      return EditProfileQuestionFragmentArgs(__profileQuestion)
    }
  }
}
