/*
 * Builds a DWH click event for matching points on the visitor list screen. It is a class rather
 * than an object because cd1 carries the partner id given to each instance.
 */
package tracking.events

import de.bravivan.contract.tracking.core.model.DwhEvent

internal class MatchingPointsEvent(partnerId: String) : DwhEvent {

    private val CATEGORY = "match_list"
    private val SUBCATEGORY = "visitor_list_screen"
    private val ACTION = "click"
    private val TARGET_ID = "visitor_list_matching_points"
    private val PARTNER_ID = partnerId

    override val category = CATEGORY
    override val subcategory = SUBCATEGORY
    override val action = ACTION
    override val targetId = TARGET_ID
    override val cd1 = PARTNER_ID

}
