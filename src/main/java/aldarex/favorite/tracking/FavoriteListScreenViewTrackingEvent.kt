/*
 * A fixed DWH screen-view event for the favorites list screen, with no targetId override.
 */
package aldarex.favorite.tracking

import de.bravivan.contract.tracking.core.model.DwhEvent

object FavoriteListScreenViewTrackingEvent : DwhEvent {
    override val category = "match_list"

    override val subcategory = "favorites_list_screen"

    override val action = "screen_view"
}
