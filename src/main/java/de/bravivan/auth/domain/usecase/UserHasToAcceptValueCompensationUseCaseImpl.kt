/*
 * Reads the current token's userHasToAcceptValueCompensation flag and turns it into a Boolean
 * through BooleanTrackingFormatter.valueOrFalse.
 */
package de.bravivan.auth.domain.usecase

import app.flow.BooleanTrackingFormatter
import de.bravivan.contract.auth.domain.usecase.GetTokenUseCase
import de.bravivan.contract.auth.domain.usecase.UserHasToAcceptValueCompensationUseCase

class UserHasToAcceptValueCompensationUseCaseImpl(private val getToken: GetTokenUseCase): UserHasToAcceptValueCompensationUseCase {
    override fun invoke(): Boolean {
        val token = getToken()

        // The safe call passes null to valueOrFalse when no token exists.
        return BooleanTrackingFormatter.valueOrFalse(token?.userHasToAcceptValueCompensation)
    }
}
