/*
 * Carries out search-gender screen events on the NavController. NavigateBack goes up the back
 * stack, and the two open events build NavDirections through the injected providers and navigate
 * to them. The QuameTra route converts the core Gender to the diversity Gender and tags the origin
 * as the registration screen.
 */
package app.registration

import androidx.navigation.NavController
import app.registration.mygender.RegistrationSelectMyGenderNavigation
import de.bravivan.contract.auth.domain.model.SignUpData
import de.bravivan.core.models.Gender
import de.bravivan.diversity.contract.domain.model.Gender as DiversityGender
import de.bravivan.diversity.contract.domain.model.QuameTra
import de.bravivan.diversity.contract.domain.model.Origin
import de.bravivan.diversity.contract.domain.model.SelectQuameTraNavArguments

class NavigationSearchGenderEventHandler(
    private val navigationSearchGenderActionProvider:
        RegistrationSelectMyGenderNavigation,
    private val registrationDirectionsProvider: RegistrationDirectionsProvider,
    private val navController: NavController
) : SearchGenderEventHandler {

    override fun handle(event: SearchGenderEvent) {
        when (event) {
            is SearchGenderEvent.OpenSelectQuameTra -> navigateToSelectQuameTra(event.gender, event.quameTra)
            is SearchGenderEvent.OpenSelectSearchGender -> navigateToSearchGender(event.signUpData)
            SearchGenderEvent.NavigateBack -> navController.navigateUp()
        }
    }

    private fun navigateToSelectQuameTra(gender: Gender, quameTra: QuameTra?) {
        // valueOf matches by constant name, so both Gender enums need the same names. A name
        // missing from the diversity enum throws IllegalArgumentException.
        val arguments = SelectQuameTraNavArguments(DiversityGender.valueOf(gender.name), quameTra, Origin.REGISTRATION_SCREEN)
        val directions = registrationDirectionsProvider.getSelectQuameTraDirections(arguments)

        navController.navigate(directions)
    }

    private fun navigateToSearchGender(signUpData: SignUpData) {
        // The sign-up data goes unchanged to the provider that builds the action.
        val directions = navigationSearchGenderActionProvider.toSearchGenderAction(signUpData)
        navController.navigate(directions)
    }
}
