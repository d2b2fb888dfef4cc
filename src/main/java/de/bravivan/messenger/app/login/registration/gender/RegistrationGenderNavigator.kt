/*
 * Turns a gender navigation event into one NavController call.
 */
package de.bravivan.messenger.app.login.registration.gender

import androidx.navigation.NavController
import consents.view.ConsentsFragmentArgs
import de.bravivan.contract.consents.view.model.ConsentsSource
import app.config.R

/** The gender step's way on: the consent layer of the registration, as the search-gender step takes it. */
class RegistrationGenderNavigator {
    fun navigate(event: RegistrationGenderNavigationEvent, navController: NavController) {
        // A when statement over a sealed interface must be exhaustive, so a new event type will
        // not compile until it is handled here. Continue wraps the sign-up data in
        // ConsentsFragmentArgs with source REGISTRATION.
        when (event) {
            is RegistrationGenderNavigationEvent.Continue -> navController.navigate(
                R.id.actionToRegistrationConsents,
                ConsentsFragmentArgs(ConsentsSource.REGISTRATION, event.signUpData, false).toBundle(),
            )
        }
    }
}
