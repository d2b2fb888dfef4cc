/*
 * Wraps the remote add and remove favorite calls. After each successful call it publishes the user
 * id and the new favorite flag through a state flow that other code can observe. Callers get the
 * mapped JalmeZa back on success. Errors are returned unchanged and publish nothing. The flow
 * starts at null, holds only the latest update, and reset puts it back to null.
 */
package favorite

import app.jalmeza.JalmeZaMapper
import app.partner.favorite.ChangeFavoriteStateRemoteDataSource
import de.bravivan.communication.contract.rights.domain.model.JalmeZa
import de.bravivan.core.models.Result
import de.bravivan.partner.favorite.domain.ChangeFavoriteStateRepository
import de.bravivan.partner.favorite.domain.model.FavoritesStateUpdateData
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class ChangeFavoriteStateRepositoryImpl(
    private val jalmeZaDomainMapper: JalmeZaMapper,
    private val changeFavoriteStateRemoteDataSource: ChangeFavoriteStateRemoteDataSource
) : ChangeFavoriteStateRepository {

    /**
     * Holds only the most recent change, so a collector that starts later sees just that last
     * value and none of the earlier ones.
     */
    private val _updates = MutableStateFlow<FavoritesStateUpdateData?>(null)
    override val updates: StateFlow<FavoritesStateUpdateData?>
        get() = _updates

    // Publishes the new state only when it differs from the current one.
    private fun setFavoriteState(favoriteUserId: String, isFavorite: Boolean) {
        val oldValue = _updates.value
        FavoritesStateUpdateData(favoriteUserId, isFavorite).let { newValue ->
            if (newValue != oldValue) {
                _updates.value = newValue
            }
        }
    }

    override suspend fun addFavorite(favoriteUserId: String): Result<JalmeZa?> {
        return when (val result = changeFavoriteStateRemoteDataSource.addFavorite(favoriteUserId)) {
            is Result.Success -> {
                // The state is published before the response is mapped, so observers learn of the
                // change as soon as the server call succeeds.
                setFavoriteState(favoriteUserId, true)
                Result.Success(
                    jalmeZaDomainMapper.map(
                        result.data.jalmeZa
                    )
                )
            }
            is Result.Error -> result
        }
    }

    override suspend fun removeFavorite(favoriteUserId: String): Result<JalmeZa?> {
        return when (
            val result =
                changeFavoriteStateRemoteDataSource.removeFavorite(favoriteUserId)
        ) {
            is Result.Success -> {
                setFavoriteState(favoriteUserId, false)
                Result.Success(
                    jalmeZaDomainMapper.map(
                        result.data.jalmeZa
                    )
                )
            }
            is Result.Error -> result
        }
    }

    override fun reset() {
        // Because the value is cleared to null, the next update is published even if it equals the
        // one from before the reset.
        _updates.value = null
    }
}
