/*
 * Holds the immutable state of the match profile screen. Every field has a default, so
 * MatchProfileUiState() describes an empty screen: no list items, an empty header, no snackbar or
 * FAB, the Default decoration, no teaser, and the Refreshable(false) refresh state.
 */
package de.bravivan.matchprofile.ui.core.model

import de.bravivan.contract.messaging.base.view.model.MonetizationTeaserType
import de.bravivan.matchprofile.ui.detailslist.model.MatchProfileElement

data class MatchProfileUiState(
    val lastHeaderHeight: Float? = null,
    val snackbarState: MatchProfileSnackbarState = MatchProfileSnackbarState.None,
    val screenDecoration: MatchProfileScreenDecoration = MatchProfileScreenDecoration.Default,
    val menuConfiguration: MatchProfileMenuConfiguration = MatchProfileMenuConfiguration(),
    val fabConfiguration: MatchProfileFabConfiguration = MatchProfileFabConfiguration.None,
    val header: MatchProfileHeader = MatchProfileHeader(),
    val listItems: List<MatchProfileElement> = emptyList(),
    val refreshState: MatchProfileRefreshState = MatchProfileRefreshState.Refreshable(false),
    val teaserType: MonetizationTeaserType = MonetizationTeaserType.NO_TEASER,
) {
    /**
     * Returns true once at least one item is real content. An empty list, or one holding only
     * Loading and Error, gives false, while [Loading, any other element] gives true.
     */
    fun hasContent(): Boolean = listItems.any {
        // Filter out elements that can be part of a list, but do not represent a new content element
        it != MatchProfileElement.Error && it != MatchProfileElement.Loading
    }
}
