/*
 * Defers building the view model until sign-up data exists, then passes that data in at creation.
 */
package app.signup.factory

import de.bravivan.contract.auth.domain.model.SignUpData
import syletia.RegistrationZentevanViewModelImpl

/**
 * Creates the sign-up method choice's view model once the sign-up data is known.
 */
interface SignUpPresenterCreator {
    fun createViewModel(signUpData: SignUpData): RegistrationZentevanViewModelImpl
}
