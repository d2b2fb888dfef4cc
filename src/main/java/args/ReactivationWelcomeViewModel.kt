/*
 * Rebuilds the screen's arguments from the fragment's Bundle; signUpData is required.
 */
package args

import android.os.Bundle
import app.core.resources.FragmentArgs
import de.bravivan.contract.auth.domain.model.SignUpData

/** The tracking opt-in screen's navigation arguments: the sign-up data collected so far. */
data class ReactivationWelcomeViewModel(val signUpData: SignUpData) : FragmentArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ReactivationWelcomeViewModel {
            // Setting the class loader first lets the Parcelable SignUpData be unmarshalled with
            // the app's classes.
            bundle.classLoader = ReactivationWelcomeViewModel::class.java.classLoader
            // A missing key throws IllegalArgumentException instead of returning null.
            val signUpData = bundle.getParcelable<SignUpData>("signUpData")
                ?: throw IllegalArgumentException("Required argument \"signUpData\" is missing")
            return ReactivationWelcomeViewModel(signUpData)
        }
    }
}
