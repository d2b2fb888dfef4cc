/*
 * Being sealed, a when over these events must handle all four. The three forward events are data
 * classes, so two of them compare equal when their sign-up data is equal, and NavigateBack is one
 * shared object.
 */
package login.registration.navigation

import de.bravivan.contract.auth.domain.model.SignUpData

/**
 * Where the search-gender step sends the user: on to the user-intent flow, the diversity step or
 * the default next step, each with the sign-up data so far; or back.
 */
sealed interface RegistrationSelectSearchGenderNavigationEvent {
    data class NavigateToFeatureFlow(val signUpData: SignUpData) : RegistrationSelectSearchGenderNavigationEvent
    data class NavigateToDiversity(val signUpData: SignUpData) : RegistrationSelectSearchGenderNavigationEvent
    data class NavigateToDefault(val signUpData: SignUpData) : RegistrationSelectSearchGenderNavigationEvent
    data object NavigateBack : RegistrationSelectSearchGenderNavigationEvent
}
