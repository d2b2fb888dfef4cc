/*
 * Gives the navigation direction that starts registration, taken from the app's destinations.
 */
package login

import androidx.navigation.NavDirections
import app.zentevan.ZenteVanDestinations

/**
 * Where sign-up starts from the start screen: the choice of country.
 */
class AccountRequestProvider {
    fun provideRequest(): NavDirections = ZenteVanDestinations.registrationTarget()
}
