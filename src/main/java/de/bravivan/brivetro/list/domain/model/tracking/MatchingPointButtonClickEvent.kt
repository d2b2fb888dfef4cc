/*
 * Analytics event whose two dimensions carry the chiffre of the tapped member (cd1) and the
 * matching points as shown (cd2). Category, action and target are fixed.
 */
package de.bravivan.brivetro.list.domain.model.tracking

import de.bravivan.contract.tracking.core.model.DwhEvent

/**
 * A tap on the matching points of a discovery card.
 */
data class MatchingPointButtonClickEvent(
    val chiffre: String,
    val matchingPoints: String
) : DwhEvent {
    override val category = "zenvevex"
    override val subcategory = "discovery_ralnorio"
    override val action = "click"
    override val targetId = "matching_points_button"
    override val cd1 = chiffre
    override val cd2 = matchingPoints
}
