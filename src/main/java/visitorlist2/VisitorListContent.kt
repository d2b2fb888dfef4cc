/*
 * Draws the visitor list from its UI state and turns every gesture into a VisitorListUiEvent for
 * the view model. The outer overload collects the state; the inner one is stateless and draws
 * loading, empty, deactivated or content inside a pull-to-refresh box. Content rows are visitors
 * or teasers, and a trailing empty item asks for the next page once it is composed.
 */
package visitorlist2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.platform.testTag
import compose.lists.ListLoading
import app.widgets.PullToRefreshBox
import compose.lists.ListMessage
import compose.lists.PartnerRow
import compose.lists.TeaserRow
import de.bravivan.aldarex.visitor.view.model.VisitorListItem
import de.bravivan.aldarex.visitor.view.model.VisitorListUiEvent
import de.bravivan.aldarex.visitor.view.model.VisitorListUiState
import resources.R

@Composable
internal fun VisitorListContent(viewModel: VisitorListViewModel) {
    // Recomposes with each new state from the view model's StateFlow.
    val uiState by viewModel.uiState.collectAsState()
    VisitorListContent(uiState = uiState, onUiEvent = viewModel::handleUiEvent)
}

/**
 * Stateless, so it can be shown with any fixed state.
 */
@Composable
internal fun VisitorListContent(uiState: VisitorListUiState, onUiEvent: (VisitorListUiEvent) -> Unit) {
    // Loading has no refresh flag; it shows its own full-screen loader instead of the pull
    // indicator.
    val isRefreshing = when (uiState) {
        is VisitorListUiState.Content -> uiState.isRefreshing
        is VisitorListUiState.Empty -> uiState.isRefreshing
        is VisitorListUiState.Deactivated -> uiState.isRefreshing
        VisitorListUiState.Loading -> false
    }
    // Pulling sends Refresh in every state, Loading included.
    PullToRefreshBox(
        isRefreshing = isRefreshing,
        onRefresh = { onUiEvent(VisitorListUiEvent.Refresh) },
        modifier = Modifier.fillMaxSize().testTag("visitorList"),
    ) {
        when (uiState) {
            // Deactivated makes the whole area a tap target for the own profile; Empty only shows
            // text.
            VisitorListUiState.Loading -> ListLoading()
            is VisitorListUiState.Empty -> ListMessage(stringResource(R.string.visitor_list_empty))
            is VisitorListUiState.Deactivated -> Box(
                modifier = Modifier.fillMaxSize().clickable { onUiEvent(VisitorListUiEvent.OpenOwnProfileClicked) }
            ) {
                ListMessage(stringResource(R.string.visitor_list_deactivated))
            }
            is VisitorListUiState.Content -> LazyColumn(modifier = Modifier.fillMaxSize()) {
                // Items have no key, so rows are matched by position when the list changes.
                items(uiState.visitorListItems) { item ->
                    when (item) {
                        is VisitorListItem.VisitorItem -> {
                            val visitor = item.visitor
                            // The favorite event carries the state as drawn, so the view model
                            // decides what to toggle; isFavoriteLoading comes from the item, not
                            // the visitor.
                            PartnerRow(
                                name = visitor.displayName,
                                age = visitor.age,
                                occupation = visitor.occupation,
                                matchingPoints = visitor.matchingPoints,
                                isFavorite = visitor.isFavorite,
                                isFavoriteLoading = item.isFavoriteLoading,
                                isObfuscated = visitor.obfuscated,
                                onClick = {
                                    if (visitor.obfuscated) {
                                        onUiEvent(VisitorListUiEvent.ObfuscatedPartnerClicked)
                                    } else {
                                        onUiEvent(VisitorListUiEvent.OpenPartnerProfileClicked(visitor))
                                    }
                                },
                                onFavoriteClick = {
                                    onUiEvent(VisitorListUiEvent.OnFavoriteClicked(visitor.userId, visitor.isFavorite))
                                },
                                onMatchingPointsClick = { onUiEvent(VisitorListUiEvent.OpenMatchAnalysis(visitor.userId)) },
                            )
                        }
                        // Teasers are fixed items with their own text and click event.
                        VisitorListItem.PremiumTeaserListItem -> TeaserRow(
                            text = stringResource(R.string.visitor_list_premium_teaser),
                            onClick = { onUiEvent(VisitorListUiEvent.PremiumTeaserClicked) },
                        )
                        VisitorListItem.UpgradeTeaserListItem -> TeaserRow(
                            text = stringResource(R.string.visitor_list_upgrade_teaser),
                            onClick = { onUiEvent(VisitorListUiEvent.UpgradeTeaserClicked) },
                        )
                    }
                }
                // Exists only for its effect, which starts when the lazy list composes this item
                // near the viewport, at once on a short list.
                item {
                    // Reaching the end of the list asks for the next page.
                    androidx.compose.runtime.LaunchedEffect(uiState.visitorListItems.size) {
                        // Reruns when the size changes while the item stays composed and each time
                        // it re-enters composition, so LoadMore can repeat: 20 items growing to 40
                        // with the end still shown sends a second one.
                        onUiEvent(VisitorListUiEvent.LoadMore)
                    }
                }
            }
        }
    }
}
