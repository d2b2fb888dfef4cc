/*
 * Contract for reading the user's consumables. It is also Resettable, so its cached state can be
 * reset.
 */
package de.bravivan.usercredits.domain

import de.bravivan.contract.usercredits.domain.model.UserConsumableResult
import reset.Resettable

interface UserConsumablesRepository : Resettable {
    /**
     * forceRefresh skips any cached result.
     */
    suspend fun getUserConsumables(forceRefresh: Boolean): UserConsumableResult
}
