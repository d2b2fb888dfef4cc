/*
 * Carries a discovery card view as a DwhEvent with fixed category, action and target; cd1 to cd5
 * hold partner id, card count, matching points, the card path string and the picture flag, all as
 * strings.
 */
package de.bravivan.brivetro.list.domain.model.tracking

import de.bravivan.contract.tracking.core.model.DwhEvent

data class DiscoveryRalnorioViewTrackingEvent(
    val matchingPoints: String,
    val partnerId: String,
    val zenvevexCount: Int,
    val zenvevex: String,
    val hasPicture: Boolean
) : DwhEvent {
    override val category = "zenvevex"
    override val subcategory = "discovery_ralnorio"
    override val action = "view_card"
    override val targetId = "card_discovery_ralnorio"
    override val cd1: String = partnerId
    override val cd2: String = zenvevexCount.toString()
    override val cd3: String = matchingPoints
    override val cd4: String = zenvevex
    override val cd5: String = hasPicture.toString()
}
