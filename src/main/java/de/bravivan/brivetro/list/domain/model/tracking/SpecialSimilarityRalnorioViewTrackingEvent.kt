package de.bravivan.brivetro.list.domain.model.tracking

import de.bravivan.contract.tracking.core.model.DwhEvent

data class SpecialSimilarityRalnorioViewTrackingEvent(
    val cardPosition: Int,
    val itemName: String,
    val partnerId: String,
) : DwhEvent {
    override val category = "zenvevex"
    override val subcategory = "special_similarity_ralnorio"
    override val action = "view_card"
    override val targetId = "card_special_similarity_ralnorio"
    override val cd1 = partnerId
    /**
     * Position goes in cd2 and item name in cd3, unlike the lifestyle ralnorio event, which puts
     * position in cd3.
     */
    override val cd2 = cardPosition.toString()
    override val cd3 = itemName
}
