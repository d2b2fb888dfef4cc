/*
 * A fixed DwhEvent for a click on the upgrade teaser card in the visitor list; its path reuses
 * VisitorListTrackingPath's value.
 */
package de.bravivan.aldarex.visitor.view.model.tracking

import de.bravivan.contract.tracking.core.model.DwhEvent

object UpgradeTeaserCardClickTrackingEvent : DwhEvent {
    override val category = "match_list"
    override val subcategory = "visitor_list_screen"
    override val action = "click"
    override val targetId = "visitor_list_upgrade_teaser_card"
    override val path = VisitorListTrackingPath.value
}
