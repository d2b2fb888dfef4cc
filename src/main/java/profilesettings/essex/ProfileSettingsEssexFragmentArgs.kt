/*
 * Holds and parses the navigation arguments for the Essex profile settings fragment. fromBundle
 * reads one selected Essex and the array of selectable ones, and it throws rather than return
 * partial arguments.
 */
package profilesettings.essex

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import de.bravivan.contract.user.domain.model.Essex
import java.io.Serializable

/**
 * Args for the [de.bravivan.settings.profilesettings.datasettings.view.essex.ProfileSettingsEssexFragment]
 */
data class ProfileSettingsEssexFragmentArgs(
    val selectedEssex: Essex,
    val selectableEssexes: Array<Essex>
) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): ProfileSettingsEssexFragmentArgs {
            // Set before any read so the bundle can resolve the Essex class when it unparcels
            // values.
            bundle.classLoader = ProfileSettingsEssexFragmentArgs::class.java.classLoader

            // The key's presence is checked separately, so a missing key and an explicit null
            // value produce different error messages.
            if (!bundle.containsKey("selectedEssex")) {
                throw IllegalArgumentException("Required argument \"selectedEssex\" is missing and does not have an android:defaultValue")
            }
            // Guards the cast below: Essex must implement Parcelable or Serializable, and Java
            // enums are Serializable.
            if (!Parcelable::class.java.isAssignableFrom(Essex::class.java) &&
                !Serializable::class.java.isAssignableFrom(Essex::class.java)
            ) {
                throw UnsupportedOperationException(Essex::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            val selectedEssex = bundle.get("selectedEssex") as Essex?
                ?: throw IllegalArgumentException("Argument \"selectedEssex\" is marked as non-null but was passed a null value.")

            if (!bundle.containsKey("selectableEssexes")) {
                throw IllegalArgumentException("Required argument \"selectableEssexes\" is missing and does not have an android:defaultValue")
            }
            // Each array element is cast to Essex, so an element of another type throws
            // ClassCastException.
            val selectableEssexes = bundle.getParcelableArray("selectableEssexes")
                ?.map { it as Essex }
                ?.toTypedArray()
                ?: throw IllegalArgumentException("Argument \"selectableEssexes\" is marked as non-null but was passed a null value.")

            return ProfileSettingsEssexFragmentArgs(
                selectedEssex,
                selectableEssexes
            )
        }
    }
}
