/*
 * Chooses the consents navigation action for sign-up data: social sign-ups go to socialSignUp and
 * regular ones to regularSignUp, each receiving the data as given.
 */
package app.signup

import androidx.navigation.NavDirections
import app.signup.navigation.GlobalDirectionProvider
import de.bravivan.contract.auth.domain.model.SignUpData
import registration.signup.actions.SignUpActionProvider

class SignUpRequestMapper : GlobalDirectionProvider, SignUpActionProvider {
    override fun provideSocialAction(data: SignUpData): NavDirections {
        return app.navigation2.ConsentsNavigationActions.socialSignUp(data)
    }

    override fun provideRegularAction(data: SignUpData): NavDirections {
        return app.navigation2.ConsentsNavigationActions.regularSignUp(data)
    }
}
