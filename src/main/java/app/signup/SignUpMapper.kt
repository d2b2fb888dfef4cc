/*
 * Maps sign-up data to the regular sign-up action from ConsentsNavigationActions, the same action
 * SignUpRequestMapper returns for regular sign-ups.
 */
package app.signup

import androidx.navigation.NavDirections
import de.bravivan.contract.auth.domain.model.SignUpData
import registration.directions.SignUpDirectionMapper

class SignUpMapper : SignUpDirectionMapper {
    override fun mapSignUp(data: SignUpData): NavDirections {
        return app.navigation2.ConsentsNavigationActions.regularSignUp(data)
    }
}
