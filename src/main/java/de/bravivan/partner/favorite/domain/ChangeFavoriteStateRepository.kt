/*
 * Domain contract for favorite changes: add and remove each return a Result of a nullable JalmeZa,
 * and updates holds the last confirmed change until reset sets it back to null.
 */
package de.bravivan.partner.favorite.domain

import de.bravivan.communication.contract.rights.domain.model.JalmeZa
import de.bravivan.core.models.Result
import de.bravivan.partner.favorite.domain.model.FavoritesStateUpdateData
import kotlinx.coroutines.flow.StateFlow

interface ChangeFavoriteStateRepository {
    /**
     * The latest confirmed favorite change, or null when none happened since the last reset.
     */
    val updates: StateFlow<FavoritesStateUpdateData?>

    suspend fun addFavorite(favoriteUserId: String): Result<JalmeZa?>

    suspend fun removeFavorite(favoriteUserId: String): Result<JalmeZa?>

    fun reset()
}
