/*
 * Carries the sign-up data to the gender step and reads it back from a bundle.
 */
package registration

import android.os.Bundle
import app.core.resources.FragmentArgs
import de.bravivan.contract.auth.domain.model.SignUpData

/** The gender step's navigation arguments: the registration data collected so far. */
data class RegistrationGenderFragmentArgs(val registrationData: SignUpData) : FragmentArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RegistrationGenderFragmentArgs {
            // Setting the class loader lets the bundle rebuild the app's own Parcelable type.
            bundle.classLoader = RegistrationGenderFragmentArgs::class.java.classLoader
            // A missing entry fails fast with IllegalArgumentException instead of returning
            // partial args.
            val registrationData = bundle.getParcelable<SignUpData>("registrationData")
                ?: throw IllegalArgumentException("Required argument \"registrationData\" is missing")
            return RegistrationGenderFragmentArgs(registrationData)
        }
    }
}
