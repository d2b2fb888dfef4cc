/*
 * Holds an immutable set in memory and republishes it as LiveData on each update.
 */
package favorites

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import de.bravivan.contract.favorites.domain.UpdateFavoritesStateCacheUseCase

/** The chiffres of the member's favorites as the lists last saw them. */
class FavoritesStateCache : UpdateFavoritesStateCacheUseCase {
    private var current = emptySet<String>()
    private val favorites = MutableLiveData<Set<String>?>(current)

    fun favorites(): LiveData<Set<String>?> = favorites

    override suspend fun invoke(chiffre: String, isFavorite: Boolean) {
        // Adding a chiffre already present, or removing one that is absent, leaves the set equal.
        current = if (isFavorite) current + chiffre else current - chiffre
        // postValue works off the main thread; quick successive calls may deliver only the last
        // set.
        favorites.postValue(current)
    }
}
