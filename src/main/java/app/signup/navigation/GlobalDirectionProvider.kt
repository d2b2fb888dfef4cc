/*
 * Maps sign-up data to the registration and skip directions that SignUpDirectionFactory hands
 * back.
 */
package app.signup.navigation

import androidx.navigation.NavDirections
import de.bravivan.contract.auth.domain.model.SignUpData

interface GlobalDirectionProvider {
    fun provideSocialAction(registrationPayload: SignUpData): NavDirections

    fun provideRegularAction(registrationPayload: SignUpData): NavDirections
}
