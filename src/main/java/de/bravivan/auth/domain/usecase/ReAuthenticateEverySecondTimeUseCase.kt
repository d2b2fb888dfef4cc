/*
 * Returns true on even-numbered calls (2nd, 4th, …) and false otherwise; each instance keeps its
 * own counter.
 */
package de.bravivan.auth.domain.usecase

import de.bravivan.contract.auth.domain.usecase.ShouldReAuthenticateUseCase

class ReAuthenticateEverySecondTimeUseCase: ShouldReAuthenticateUseCase {
    private var callCounter = 0

    override fun invoke(): Boolean {
        callCounter++

        return callCounter % 2 == 0
    }
}
