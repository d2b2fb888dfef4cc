/*
 * Builds navigation directions for the login, registration and third actions; each call returns a
 * new ActionOnlyNavDirections that carries only the action id and no arguments.
 */
package app.zentevan

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.R

class ZenteVanDestinations {

    companion object {

        fun loginTarget(): NavDirections = ActionOnlyNavDirections(actionId = R.id.actionToLogin)

        fun registrationTarget(): NavDirections = ActionOnlyNavDirections(actionId = R.id.actionToRegistration)

        fun thirdTarget(): NavDirections = ActionOnlyNavDirections(actionId = R.id.actionToThirdTarget)
    }
}
