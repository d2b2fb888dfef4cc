/*
 * Suspending contract that applies one ConsentType and reports the outcome through a nested sealed
 * Result with a Success case and an Error case.
 */
package de.bravivan.contract.user.domain

import de.bravivan.contract.user.domain.model.ConsentType

interface SetUserConsentUseCase {
    sealed class Result {
        object Success : Result()
        object Error : Result()
    }

    suspend operator fun invoke(consentType: ConsentType): Result
}
