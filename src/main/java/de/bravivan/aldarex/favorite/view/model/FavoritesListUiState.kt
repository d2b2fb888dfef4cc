package de.bravivan.aldarex.favorite.view.model

import de.bravivan.aldarex.favorite.domain.model.Favorite

/**
 * The states the favorites screen can show: the first load, a list of items, or an empty result.
 * The latter two each carry refresh and error flags.
 */
sealed class FavoritesListUiState {
    data object Loading : FavoritesListUiState()

    /**
     * Only Content carries the paging flags; Empty has just refresh and error.
     */
    data class Content(
        val items: List<FavoriteItem>,
        val isRefreshing: Boolean,
        val isLoadingMore: Boolean,
        val isError: Boolean,
        val endReached: Boolean,
    ) : FavoritesListUiState()

    data class Empty(val isRefreshing: Boolean, val isError: Boolean) : FavoritesListUiState()

    /**
     * One favorite; isFavoriteLoading is set while its add or remove call is running.
     */
    data class FavoriteItem(val favorite: Favorite, val isFavoriteLoading: Boolean)
}
