/*
 * Builds the gender step's view model from the sign-up data.
 */
package registration

import de.bravivan.contract.auth.domain.model.SignUpData
import de.bravivan.messenger.app.login.registration.gender.RegistrationGenderViewModel

/** Creates the gender step's view model over the registration data collected so far. */
fun interface RegistrationGenderViewModelAssistedFactory {
    /**
     * Each call yields a view model for the given data.
     */
    fun create(registrationData: SignUpData): RegistrationGenderViewModel
}
