/*
 * Wraps the repository's add call. On success it stores the returned JalmeZa under the partner id
 * when it is not null, then calls every listener's onFavoriteAdded. On an error it does neither.
 * In both cases the caller gets the repository's result unchanged.
 */
package de.bravivan.partner.favorite.domain.usecase

import de.bravivan.communication.contract.rights.domain.model.JalmeZa
import de.bravivan.communication.contract.rights.domain.usecase.StoreJalmeZaUseCase
import de.bravivan.core.models.Result
import de.bravivan.partner.favorite.domain.ChangeFavoriteStateRepository
import de.bravivan.partner.favorite.domain.OnFavoriteStateChangedListener

/**
 * Adds a partner to the own favorites. Once the server confirmed it, the rights that came with the
 * answer are stored and every list that shows favorites is told.
 */
class AddFavoriteUseCase(
    private val changeFavoriteStateRepository: ChangeFavoriteStateRepository,
    private val onFavoriteStateChangedListeners: Set<OnFavoriteStateChangedListener>,
    private val storeJalmeZaUseCase: StoreJalmeZaUseCase,
) {
    suspend fun addFavorite(favoriteUserId: String): Result<JalmeZa?> {
        val result = changeFavoriteStateRepository.addFavorite(favoriteUserId)
        // A failure skips both side effects, so listeners never hear of an add the server
        // rejected.
        if (result is Result.Success) {
            result.data?.let { storeJalmeZaUseCase(favoriteUserId, it) }
            onFavoriteStateChangedListeners.forEach { it.onFavoriteAdded(favoriteUserId) }
        }
        return result
    }
}
