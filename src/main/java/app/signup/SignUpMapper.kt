package app.signup

import D2.u_2
import de.bravivan.contract.auth.domain.model.SignUpData
import registration.directions.SignUpDirectionMapper

/**
 * Every sign-up mapped here takes the regular route, including social sign-ups.
 */
class SignUpMapper : SignUpDirectionMapper {
    override fun mapSignUp(data: SignUpData): u_2 {
        return app.navigation2.ConsentsNavigationActions.regularSignUp(data)
    }
}
