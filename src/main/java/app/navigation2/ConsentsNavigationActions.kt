/*
 * Builds directions from the consent layer, all carrying the current SignUpData under one argument
 * key. Several functions resolve to the same action id.
 */
package app.navigation2

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import app.config.R
import de.bravivan.contract.auth.domain.model.SignUpData

/**
 * Where the registration goes on after the consent layer, with the sign-up data so far: the
 * sign-up method choice where Google registration is offered, the user intent where its flow is on
 * (it leads on to either), else the e-mail registration.
 */
object ConsentsNavigationActions {
    /**
     * Same action as featuredRegistrationAction; likewise socialSignUp matches
     * socialRegistrationAction, and regularSignUp matches registrationAction.
     */
    fun socialFeaturedRegistrationAction(data: SignUpData): NavDirections = To(R.id.actionToUserIntent, data)

    fun socialRegistrationAction(data: SignUpData): NavDirections = To(R.id.actionToSignUpMethod, data)

    fun featuredRegistrationAction(data: SignUpData): NavDirections = To(R.id.actionToUserIntent, data)

    fun registrationAction(data: SignUpData): NavDirections = To(R.id.actionToEmailRegistration, data)

    fun socialSignUp(data: SignUpData): NavDirections = To(R.id.actionToSignUpMethod, data)

    fun regularSignUp(data: SignUpData): NavDirections = To(R.id.actionToEmailRegistration, data)

    private data class To(override val actionId: Int, val data: SignUpData) : NavDirections {
        // The bundle is rebuilt from the stored data on each read, and as a data class two To
        // values with equal id and data are equal.
        override val arguments: Bundle get() = bundleOf("signUpData" to data)
    }
}
