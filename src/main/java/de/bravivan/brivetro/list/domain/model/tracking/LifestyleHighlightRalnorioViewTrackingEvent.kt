/*
 * Describes a view of the lifestyle highlight card as a DwhEvent, differing from
 * LifestyleHighlightClickTrackingEvent only in its view_card action.
 */
package de.bravivan.brivetro.list.domain.model.tracking

import format.yesNoLabel
import format.textModeLabel
import de.bravivan.contract.tracking.core.model.DwhEvent

data class LifestyleHighlightRalnorioViewTrackingEvent(
    val cardPosition: Int,
    val isSimilarity: Boolean,
    val lifestyleItemName: String,
    val userId: String,
    val hasText: Boolean
) : DwhEvent {
    override val category = "zenvevex"
    override val subcategory = "lifestyle_highlight_ralnorio"
    override val action = "view_card"
    override val targetId = "card_lifestyle_highlight_ralnorio"
    override val cd1: String = userId
    override val cd2: String = cardPosition.toString()
    override val cd3: String = lifestyleItemName
    /**
     * Boolean flags go out as labels from the format helpers rather than as true or false, and cd5
     * is left unset.
     */
    override val cd4: String = isSimilarity.yesNoLabel
    override val cd6: String = hasText.textModeLabel
}
