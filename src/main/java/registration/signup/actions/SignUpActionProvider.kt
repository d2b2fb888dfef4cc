/*
 * Declares two ways to turn sign-up data into a navigation destination: social or regular.
 */
package registration.signup.actions

import androidx.navigation.NavDirections
import de.bravivan.contract.auth.domain.model.SignUpData

interface SignUpActionProvider {
    fun provideSocialAction(data: SignUpData): NavDirections
    fun provideRegularAction(data: SignUpData): NavDirections
}
