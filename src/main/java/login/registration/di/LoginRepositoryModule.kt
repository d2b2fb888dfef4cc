/*
 * Supplies sign-up country dependencies for login. The repository is taken from the given
 * activity's login component, and the step handler is a new SelectedSignUpCountryHolder on every
 * call.
 */
package login.registration.di

import de.bravivan.messenger.app.login.LoginAndRegistrationActivity
import de.bravivan.messenger.app.login.registration.country.domain.SignUpCountryRepository
import country.SelectedSignUpCountryHolder
import login.usecase.SignUpCountriesUseCase

class LoginRepositoryModule {
    fun provideSignUpCountryRepository(activity: LoginAndRegistrationActivity): SignUpCountryRepository {
        return activity.loginComponent.signUpCountryRepository
    }

    fun provideRegistrationStepHandler(): SignUpCountriesUseCase {
        return SelectedSignUpCountryHolder()
    }
}
