/*
 * Turns a pager result, plus the ids of members whose favourite flag shows loading, into one of
 * three list states.
 */
package favorites.di

import de.bravivan.aldarex.favorite.domain.model.Favorite
import de.bravivan.aldarex.favorite.view.model.FavoritesListUiState
import de.bravivan.contract.paging.domain.model.PagerResult

class FavoritesListUiStateFactory {

    /**
     * Stored favorites are shown in every pager state; with none, a first load shows Loading and
     * anything else the empty list.
     */
    fun create(pagerResult: PagerResult<Favorite>, selectedUserIds: List<String>): FavoritesListUiState {
        val isRefreshing = pagerResult is PagerResult.Refreshing
        val isError = pagerResult is PagerResult.Error
        // With no data, only Loading gives the spinner; Refreshing, Error or any other result
        // gives Empty, e.g. Error gives Empty(isRefreshing=false, isError=true).
        if (pagerResult.data.isEmpty()) {
            return if (pagerResult is PagerResult.Loading) {
                FavoritesListUiState.Loading
            } else {
                FavoritesListUiState.Empty(isRefreshing = isRefreshing, isError = isError)
            }
        }
        // With data, Loading means a further page is loading, and each item's flag is a lookup in
        // selectedUserIds.
        return FavoritesListUiState.Content(
            items = pagerResult.data.map { favorite ->
                FavoritesListUiState.FavoriteItem(favorite, isFavoriteLoading = favorite.userId in selectedUserIds)
            },
            isRefreshing = isRefreshing,
            isLoadingMore = pagerResult is PagerResult.Loading,
            isError = isError,
            endReached = pagerResult.endReached,
        )
    }
}
