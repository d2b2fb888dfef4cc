/*
 * The single way on from the gender step, carrying the sign-up data the view model has filled.
 */
package de.bravivan.messenger.app.login.registration.gender

import de.bravivan.contract.auth.domain.model.SignUpData

sealed interface RegistrationGenderNavigationEvent {
    /** On to the registration's consents with both genders in the sign-up data. */
    data class Continue(val signUpData: SignUpData) : RegistrationGenderNavigationEvent
}
