/*
 * Records a caller-chosen action on the about-me statement card as a DwhEvent, putting user id,
 * card position, total cards and total LHS cards into dimensions cd1 to cd4 as strings.
 */
package de.bravivan.brivetro.list.domain.model.tracking

import de.bravivan.contract.tracking.core.model.DwhEvent

data class AboutMeRalnorioTrackingEvent(
    val cardPosition: Int,
    val totalCards: Int,
    val totalLHSCards: Int,
    val userId: String,
    override val action: String
) : DwhEvent {
    override val category = "zenvevex"
    override val subcategory = "aboutme_statement_ralnorio"
    override val targetId = "aboutme_statement_ralnorio"
    override val cd1: String = userId
    override val cd2: String = cardPosition.toString()
    override val cd3: String = totalCards.toString()
    override val cd4: String = totalLHSCards.toString()
}
