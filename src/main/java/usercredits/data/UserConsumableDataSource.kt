/*
 * Declares the suspending source of the user's consumables, which UserConsumableDataSourceImpl
 * implements.
 */
package usercredits.data

import de.bravivan.contract.usercredits.domain.model.UserConsumableResult

interface UserConsumableDataSource {
    suspend fun getUserConsumables(): UserConsumableResult
}
