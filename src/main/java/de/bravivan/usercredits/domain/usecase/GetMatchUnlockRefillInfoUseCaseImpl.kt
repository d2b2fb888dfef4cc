/*
 * Forwards to the refill repository. Its Result of non-null refill info widens to the nullable
 * type the contract declares, so the contract allows a null value that this repository's type
 * rules out.
 */
package de.bravivan.usercredits.domain.usecase

import de.bravivan.contract.usercredits.domain.model.MatchUnlockRefillInfo
import de.bravivan.contract.usercredits.domain.usecase.GetMatchUnlockRefillInfoUseCase
import de.bravivan.core.models.Result
import de.bravivan.usercredits.domain.RefillInfoRepository

class GetMatchUnlockRefillInfoUseCaseImpl(
    private val refillInfoRepository: RefillInfoRepository,
) : GetMatchUnlockRefillInfoUseCase {
    override suspend fun invoke(): Result<MatchUnlockRefillInfo?> =
        refillInfoRepository.getConsumableRefillInfo()
}
