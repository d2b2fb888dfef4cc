/*
 * Turns consents navigation events into a reset of the auth navigation graph. Each event picks a
 * start destination, and navigateTo re-inflates AuthValues.navGraph with that start and installs
 * it on the NavController.
 */
package app.consents3

import android.os.Bundle
import androidx.navigation.NavController
import app.consents.args.ConsentArgsFactory
import app.navigation2.AuthValues
import consents.ConsentsDestinations
import de.bravivan.contract.consents.view.model.ConsentsSource
import survey.ToolbarMenuIds

class ConsentsNavigator(
    private val navController: NavController,
    private val consentArgsFactory: ConsentArgsFactory
) {
    fun handleNavEvent(navEvent: ConsentsNavEvent) {
        when (navEvent) {
            ConsentsNavEvent.NavigateToConsents -> navigateToConsentsFromLogin()
            ConsentsNavEvent.NavigateToQuestionnaire -> navigateToQuestionnaire()
        }
    }

    private fun navigateToConsentsFromLogin() {
        val consentsDestinationId = ConsentsDestinations.CONSENTS
        // Relies on the buildArgs defaults: no sign-up data and isSignUp true.
        val args = consentArgsFactory.buildArgs(ConsentsSource.LOGIN_SURVEY)
        navigateTo(consentsDestinationId, args)
    }
    private fun navigateToQuestionnaire() {
        val destination = ToolbarMenuIds.QUESTIONNAIRE
        // The questionnaire start destination gets no arguments.
        navigateTo(destination, null)
    }

    // Re-inflates the graph and restarts it at the given destination.
    private fun navigateTo(destinationId: Int, args: Bundle?) {
        val authBuilder = navController.navInflater
        val authOptions = authBuilder.inflate(AuthValues.navGraph)
        // This must run before setGraph, which opens the graph at its start destination with args
        // as that destination's arguments.
        authOptions.setStartDestination(destinationId)
        navController.setGraph(authOptions, args)
    }
}
