/*
 * With the default false, a cached result may be returned instead of a server load.
 */
package de.bravivan.contract.usercredits.domain.usecase

import de.bravivan.contract.usercredits.domain.model.UserConsumableResult

interface GetUserCreditsUseCase {
    /**
     * bypassCache loads from the server even when a result is cached.
     */
    suspend operator fun invoke(bypassCache: Boolean = false): UserConsumableResult
}
