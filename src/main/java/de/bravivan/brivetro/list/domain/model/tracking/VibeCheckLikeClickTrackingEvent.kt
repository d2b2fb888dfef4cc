/*
 * Describes a like click on a vibe check card; the subcategory comes from the card's tracking
 * path, and the caller passes additionalParameters in directly.
 */
package de.bravivan.brivetro.list.domain.model.tracking

import de.bravivan.contract.tracking.core.model.DwhEvent
import de.bravivan.contract.tracking.core.model.TrackingPath
import de.bravivan.core.domain.model.UserId

data class VibeCheckLikeClickTrackingEvent(
    val userId: UserId,
    val deckSize: Int,
    val cardPosition: Int,
    val cardPath: TrackingPath,
    override val additionalParameters: Map<String, String>,
) : DwhEvent {
    override val category = "zenvevex"
    override val subcategory = cardPath.value
    override val action = "click"
    override val targetId = "like_button"
    override val cd1 = userId.value
    override val cd2 = cardPosition.toString()
    /**
     * Deck size goes in cd5 here, while the navigation click event puts it in cd3.
     */
    override val cd5 = deckSize.toString()
}
