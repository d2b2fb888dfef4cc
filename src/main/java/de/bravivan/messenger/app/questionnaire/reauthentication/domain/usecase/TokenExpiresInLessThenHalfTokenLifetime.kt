/*
 * Reports that reauthentication is due when the current token's remaining time is under half its
 * stated lifetime; a null token gives false.
 */
package de.bravivan.messenger.app.questionnaire.reauthentication.domain.usecase

import time.TimeProvider

import de.bravivan.contract.auth.domain.usecase.GetTokenUseCase
import de.bravivan.contract.auth.domain.usecase.ShouldReAuthenticateUseCase

class TokenExpiresInLessThenHalfTokenLifetime(
    private val getToken: GetTokenUseCase,
    private val timeProvider: TimeProvider
): ShouldReAuthenticateUseCase {

    override fun invoke(): Boolean {
        val tokenData = getToken()
        return tokenData?.run {
            (expirationDateTimestamp - timeProvider.now()) < expiresInSeconds.divideByTwo()
        } ?: false
    }

    private fun Long.divideByTwo() = this / 2L
}
