/*
 * Builds the navigation action from the country step to the gender step, packing the sign-up data
 * into the action's arguments.
 */
package registration2

import android.os.Bundle
import androidx.navigation.NavDirections
import app.config.R
import de.bravivan.contract.auth.domain.model.SignUpData

/**
 * The registration's way on from the country: to the own-gender step, with what is entered so far
 * (the argument the step's RegistrationSelectMyGenderFragmentArgs reads).
 */
object RegistrationNavigation {
    fun createDirections(args: SignUpData): NavDirections = ToMyGender(args)

    private data class ToMyGender(val signUpData: SignUpData) : NavDirections {
        override val actionId: Int = R.id.actionToMyGender
        // A getter, so each read builds a new Bundle; the key "signUpData" must match the argument
        // name the target step reads.
        override val arguments: Bundle get() = Bundle().apply { putParcelable("signUpData", signUpData) }
    }
}
