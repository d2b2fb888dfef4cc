/*
 * The user and lifecycle actions that the favorites list screen sends on for handling.
 */
package de.bravivan.aldarex.favorite.view.model

import de.bravivan.aldarex.favorite.domain.model.Favorite

sealed class FavoritesListUiEvent {
    data object Initialize : FavoritesListUiEvent()
    data object LoadMore : FavoritesListUiEvent()
    data object Refresh : FavoritesListUiEvent()
    data object OpenDiscoveryClicked : FavoritesListUiEvent()
    /**
     * Carries the partner's current favorite flag along with the id, so one event covers both
     * adding and removing.
     */
    data class OnFavoriteClicked(val userId: String, val isFavorite: Boolean) : FavoritesListUiEvent()
    data class OpenMatchAnalysis(val userId: String) : FavoritesListUiEvent()
    data class OpenPartnerProfileClicked(val favorite: Favorite) : FavoritesListUiEvent()
}
