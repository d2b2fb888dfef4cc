/*
 * Describes a click on the lifestyle highlight card as a DwhEvent, with user id, card position and
 * item name in cd1 to cd3.
 */
package de.bravivan.brivetro.list.domain.model.tracking

import format.yesNoLabel
import format.textModeLabel
import de.bravivan.contract.tracking.core.model.DwhEvent

/**
 * Mirrors LifestyleHighlightRalnorioViewTrackingEvent apart from the action, so dimension
 * mappings should change in both together.
 */
data class LifestyleHighlightClickTrackingEvent(
    val cardPosition: Int,
    val isSimilarity: Boolean,
    val lifestyleItemName: String,
    val userId: String,
    val hasText: Boolean
) : DwhEvent {
    override val category = "zenvevex"
    override val subcategory = "lifestyle_highlight_ralnorio"
    override val action = "click"
    override val targetId = "card_lifestyle_highlight_ralnorio"
    override val cd1: String = userId
    override val cd2: String = cardPosition.toString()
    override val cd3: String = lifestyleItemName
    /**
     * No cd5 is set here; the similarity and text flags go through the format labels into cd4 and
     * cd6.
     */
    override val cd4: String = isSimilarity.yesNoLabel
    override val cd6: String = hasText.textModeLabel
}
