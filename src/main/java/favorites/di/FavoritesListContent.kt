/*
 * Compose UI of the favorites list. The view-model overload collects the state flow and passes
 * events to onUiEvent. The stateless overload renders any given state: it wraps it in a
 * pull-to-refresh box and chooses the loading indicator, the empty message or the rows. Rows and
 * the empty message only emit events and never change state themselves.
 */
package favorites.di

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import compose.lists.ListLoading
import app.widgets.PullToRefreshBox
import compose.lists.ListMessage
import compose.lists.PartnerRow
import de.bravivan.aldarex.favorite.view.model.FavoritesListUiEvent
import de.bravivan.aldarex.favorite.view.model.FavoritesListUiState
import resources.R

@Composable
internal fun FavoritesListContent(viewModel: FavoritesListViewModel) {
    // collectAsState recomposes this overload whenever the view model publishes a new state.
    val uiState by viewModel.uiState.collectAsState()
    FavoritesListContent(uiState = uiState, onUiEvent = viewModel::onUiEvent)
}

@Composable
internal fun FavoritesListContent(uiState: FavoritesListUiState, onUiEvent: (FavoritesListUiEvent) -> Unit) {
    // Loading carries no refresh flag, so pulling during the first load shows no refresh
    // indicator.
    val isRefreshing = when (uiState) {
        is FavoritesListUiState.Content -> uiState.isRefreshing
        is FavoritesListUiState.Empty -> uiState.isRefreshing
        FavoritesListUiState.Loading -> false
    }
    PullToRefreshBox(
        isRefreshing = isRefreshing,
        onRefresh = { onUiEvent(FavoritesListUiEvent.Refresh) },
        modifier = Modifier.fillMaxSize().testTag("favoritesList"),
    ) {
        when (uiState) {
            FavoritesListUiState.Loading -> ListLoading()
            is FavoritesListUiState.Empty -> ListMessage(
                text = stringResource(R.string.favorites_list_empty),
                modifier = Modifier.clickable { onUiEvent(FavoritesListUiEvent.OpenDiscoveryClicked) },
            )
            is FavoritesListUiState.Content -> LazyColumn(modifier = Modifier.fillMaxSize()) {
                // Without a key, rows are tracked by position.
                items(uiState.items) { item ->
                    val favorite = item.favorite
                    // The favourite click sends the user id with the current isFavorite, not the
                    // wanted value; the loading flag comes from the item wrapper, not from the
                    // favorite.
                    PartnerRow(
                        name = favorite.displayName,
                        age = favorite.age,
                        occupation = favorite.occupation,
                        matchingPoints = favorite.matchingPoints,
                        isFavorite = favorite.isFavorite,
                        isFavoriteLoading = item.isFavoriteLoading,
                        isObfuscated = false,
                        onClick = { onUiEvent(FavoritesListUiEvent.OpenPartnerProfileClicked(favorite)) },
                        onFavoriteClick = { onUiEvent(FavoritesListUiEvent.OnFavoriteClicked(favorite.userId, favorite.isFavorite)) },
                        onMatchingPointsClick = { onUiEvent(FavoritesListUiEvent.OpenMatchAnalysis(favorite.userId)) },
                    )
                }
                // The trailing item exists only while more pages may come, and it is composed only
                // when scrolled into view. Keying the effect on the item count makes it run once
                // per page: after 20 items it runs once, and when 20 more arrive the key becomes
                // 40 and it runs again once the item is visible.
                if (!uiState.endReached) {
                    item {
                        // Reaching the end of the loaded favorites asks for the next page.
                        LaunchedEffect(uiState.items.size) { onUiEvent(FavoritesListUiEvent.LoadMore) }
                    }
                }
            }
        }
    }
}
