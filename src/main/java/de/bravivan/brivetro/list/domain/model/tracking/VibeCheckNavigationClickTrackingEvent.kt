/*
 * Describes a navigation click on a vibe check card: the direction string becomes the target id,
 * the card's tracking path becomes the subcategory, and position and deck size fill cd2 and cd3.
 */
package de.bravivan.brivetro.list.domain.model.tracking

import de.bravivan.contract.tracking.core.model.DwhEvent
import de.bravivan.contract.tracking.core.model.TrackingPath
import de.bravivan.core.domain.model.UserId

data class VibeCheckNavigationClickTrackingEvent(
    val userId: UserId,
    val direction: String,
    val deckSize: Int,
    val cardPosition: Int,
    val cardPath: TrackingPath,
) : DwhEvent {
    override val category = "zenvevex"
    override val subcategory = cardPath.value
    override val action = "click"
    override val targetId = direction
    override val cd1 = userId.value
    override val cd2 = cardPosition.toString()
    override val cd3 = deckSize.toString()
}
