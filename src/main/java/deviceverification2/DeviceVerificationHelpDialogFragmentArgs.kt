/*
 * Reads the help dialog's required email address out of a navigation argument bundle. It throws
 * IllegalArgumentException when the key is missing or holds null, so the fragment always gets a
 * non-null value.
 */
package deviceverification2

import android.os.Bundle
import androidx.navigation.NavArgs

data class DeviceVerificationHelpDialogFragmentArgs(

        val emailAddress: String

        ) : NavArgs {

    companion object {

        @JvmStatic fun fromBundle(bundle: Bundle): DeviceVerificationHelpDialogFragmentArgs {
            // The class loader is set before reading so the bundle can unparcel its contents with
            // this module's classes.
            bundle.setClassLoader(DeviceVerificationHelpDialogFragmentArgs::class.java.classLoader)
            val __emailAddress : String

            if (bundle.containsKey("emailAddress")) {
                __emailAddress = bundle.getString("emailAddress")
                        ?: throw IllegalArgumentException("Argument \"emailAddress\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"emailAddress\" is missing and does not have an android:defaultValue")
            }

            return DeviceVerificationHelpDialogFragmentArgs(__emailAddress)
        }
    }
}
