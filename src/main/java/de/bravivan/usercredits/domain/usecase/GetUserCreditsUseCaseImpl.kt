/*
 * Reads the user's consumables, passing the contract's bypassCache flag on as the repository's
 * forceRefresh. True skips any cached result; false may answer from the cache.
 */
package de.bravivan.usercredits.domain.usecase

import de.bravivan.contract.usercredits.domain.model.UserConsumableResult
import de.bravivan.contract.usercredits.domain.usecase.GetUserCreditsUseCase
import de.bravivan.usercredits.domain.UserConsumablesRepository

class GetUserCreditsUseCaseImpl(
    private val userConsumablesRepository: UserConsumablesRepository,
) : GetUserCreditsUseCase {
    override suspend fun invoke(bypassCache: Boolean): UserConsumableResult =
        userConsumablesRepository.getUserConsumables(forceRefresh = bypassCache)
}
