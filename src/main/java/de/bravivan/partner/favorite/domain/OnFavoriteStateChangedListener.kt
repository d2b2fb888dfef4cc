/*
 * Called by the add and remove use cases, only after the repository returned a success.
 */
package de.bravivan.partner.favorite.domain

/**
 * Told after a favorite change was confirmed by the server, so stored lists can follow it.
 */
interface OnFavoriteStateChangedListener {
    suspend fun onFavoriteAdded(favoriteId: String)

    suspend fun onFavoriteRemoved(favoriteId: String)
}
