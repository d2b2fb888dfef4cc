/*
 * Assisted factory that builds the gender selection view model from given sign-up data.
 */
package app.registration.mygender

import de.bravivan.contract.auth.domain.model.SignUpData

interface RegistrationMyGenderViewModelAssistedFactory {
    fun create(signUpData: SignUpData): RegistrationSelectMyGenderViewModelImpl
}
