/*
 * Turns a paging result, the ids whose favorite state is loading, an active flag and an optional
 * permission into one list UI state. toUiState chooses Loading, Deactivated, Empty or Content.
 * Content rows pair each visitor with its favorite-loading flag and, for a Denied permission, get
 * one teaser row before the first flagged visitor. The refreshing and error flags come only from
 * the result's type.
 */
package visitorlist2

import de.bravivan.contract.paging.domain.model.PagerResult
import de.bravivan.aldarex.visitor.domain.model.Mitigation
import de.bravivan.aldarex.visitor.domain.model.Visitor
import de.bravivan.aldarex.visitor.domain.model.VisitorListPermission
import de.bravivan.aldarex.visitor.view.model.VisitorListItem
import de.bravivan.aldarex.visitor.view.model.VisitorListUiState

class VisitorListStateMapper {
    private val Mitigation.toTeaserItem: VisitorListItem
        get() = when (this) {
            Mitigation.PURCHASE_SUBSCRIPTION -> VisitorListItem.PremiumTeaserListItem
            Mitigation.UPGRADE_SUBSCRIPTION -> VisitorListItem.UpgradeTeaserListItem
            // UNKNOWN falls back to the premium teaser, so every mitigation maps to a row.
            Mitigation.UNKNOWN -> VisitorListItem.PremiumTeaserListItem
        }

    /**
     * Returns Int.MAX_VALUE instead of -1 when no visitor is flagged, and callers read that as no
     * teaser slot; flags [false, true] give 1, and [false] gives MAX_VALUE.
     */
    private fun List<Visitor>.indexOfFirstObfuscated(): Int = indexOfFirst { it.obfuscated }.takeIf  { it != -1 } ?: Int.MAX_VALUE

    private fun PagerResult<Visitor>.isErrorResult() = this is PagerResult.Error

    private fun PagerResult<Visitor>.isRefreshingResult() = this is PagerResult.Refreshing

    /**
     * Only a Denied permission carries a mitigation; any other permission yields null, which
     * suppresses the teaser.
     */
    private fun VisitorListPermission.extractMitigation() = when (this) {
        is VisitorListPermission.Denied -> mitigation
        else -> null
    }

    fun toUiState(
        pagerResult: PagerResult<Visitor>,
        favoriteStateLoadingIds: List<String>,
        isActive: Boolean,
        permission: VisitorListPermission?
    ): VisitorListUiState {

        val isRefreshing = pagerResult.isRefreshingResult()
        val isError = pagerResult.isErrorResult()

        // The teaser is inserted in front of the first obfuscated visitor when access is denied.
        fun List<Visitor>.toVisitorListItemWithTeaser(): List<VisitorListItem> {
            val visitors = this
            val items = buildList<VisitorListItem> {
                // Visitors are added before the teaser, so an index taken from the visitor list
                // points at the right slot; index 2 puts the teaser between the second and third
                // visitor.
                addAll(visitors.map { VisitorListItem.VisitorItem(it, favoriteStateLoadingIds.contains(it.userId)) })
                val mitigation = permission?.extractMitigation()
                val index = visitors.indexOfFirstObfuscated()
                if (mitigation != null && index != Int.MAX_VALUE) add(index, mitigation.toTeaserItem)
            }
            return items
        }

        // Empty data falls back to the given default; any non-empty data becomes Content.
        fun PagerResult<Visitor>.toContentState(default: VisitorListUiState): VisitorListUiState = data
            .takeIf { it.isNotEmpty() }
            ?.toVisitorListItemWithTeaser()
            ?.let {
                VisitorListUiState.Content(
                    visitorListItems = it,
                    isRefreshing = isRefreshing,
                    isError = isError,
                )
            } ?: default

        // Loading is checked before isActive, so a loading result with data still shows content
        // while inactive.
        return when {
            pagerResult is PagerResult.Loading -> pagerResult.toContentState(VisitorListUiState.Loading)
            !isActive -> VisitorListUiState.Deactivated(isRefreshing = isRefreshing, isError = isError)
            else -> pagerResult.toContentState(
                VisitorListUiState.Empty(
                    isRefreshing = isRefreshing,
                    isError = isError,
                ),
            )
        }
    }
}
