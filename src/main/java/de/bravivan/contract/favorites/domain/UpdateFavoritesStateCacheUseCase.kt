/*
 * Suspending write of a single partner's favorite flag, keyed by chiffre.
 */
package de.bravivan.contract.favorites.domain

interface UpdateFavoritesStateCacheUseCase {
    /**
     * Records whether the partner with this chiffre is a favorite.
     */
    suspend operator fun invoke(chiffre: String, isFavorite: Boolean)
}
