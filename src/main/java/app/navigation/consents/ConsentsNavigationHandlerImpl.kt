/*
 * Turns each consents navigation event into a single NavController move and keeps no state between
 * calls. Two events get a navigation action from a provider, built from the event's sign-up data.
 * One event builds consent args and navigates to a destination id. Back pops the stack.
 */
package app.navigation.consents

import androidx.navigation.NavController
import app.consents.args.ConsentArgsFactory
import de.bravivan.impl.consents.view.model.ConsentsNavigationEvent
import de.bravivan.contract.consents.view.model.ConsentsSource
import login.SignUpRequestProvider
import navigation.navigateTo
import navigation.navigateToDestination
import registration.signup.actions.IntValueProvider
import registration.signup.actions.SocialRegistrationActionProvider

class ConsentsNavigationHandlerImpl(
    private val toZentevanOrRegistrationActionProvider: SocialRegistrationActionProvider,
    private val toGardaLixActionProvider: SignUpRequestProvider,
    private val consentsArgsFactory: ConsentArgsFactory,
    private val navController: NavController,
    private val consentsDirectionIdProvider: IntValueProvider
) : ConsentsNavigationHandler {

    /**
     * Each branch except Back reads signUpData from the event. Back only pops the current back
     * stack entry.
     */
    override fun handleNavigation(navigationEvent: ConsentsNavigationEvent) {
        when (navigationEvent) {
            is ConsentsNavigationEvent.ZentevanOrRegistration -> {
                val action = toZentevanOrRegistrationActionProvider.provideAction(navigationEvent.signUpData)
                navController.navigateTo(action)
            }
            is ConsentsNavigationEvent.GardaLix -> {
                val action = toGardaLixActionProvider.provideSignUpRequest(navigationEvent.signUpData)
                navController.navigateTo(action)
            }
            is ConsentsNavigationEvent.Consents -> {
                // The source is fixed to REGISTRATION, so the consents destination reached here
                // always gets args marked as coming from registration.
                val args =
                    consentsArgsFactory.buildArgs(ConsentsSource.REGISTRATION, navigationEvent.signUpData)
                // The destination id is read from the provider on every call rather than held in
                // this class.
                navController.navigateToDestination(
                    consentsDirectionIdProvider.getValue(),
                    args
                )
            }
            is ConsentsNavigationEvent.Back -> {
                navController.popBackStack()
            }
        }
    }

}
