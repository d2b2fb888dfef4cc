/*
 * Builds a DWH click event for the matching points on the favorites list screen, carrying the
 * given partner id in cd1.
 */
package aldarex.favorite.tracking

import de.bravivan.contract.tracking.core.model.DwhEvent

class FavoriteListMatchingPointsTrackingEvent(partnerId: String) : DwhEvent {
    override val category: String = "match_list"
    override val subcategory: String = "favorites_list_screen"
    override val action: String = "click"
    override val targetId: String = "favorites_list_matching_points"
    override val cd1: String = partnerId
}
