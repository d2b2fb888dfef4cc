package tracking.events2

import de.bravivan.contract.tracking.core.model.DwhEvent

/**
 * Tracks a discount ralnorio view, with the same cd2 and cd3 fields as the click event.
 */
class DiscountRalnorioViewEvent(
    private val cardInDeckPosition: Int,
    private val offerType: String
) : DwhEvent {
    override val category: String = "zenvevex"
    override val subcategory: String = "discount_ralnorio"
    override val action: String = "view_card"
    override val targetId: String = "offer_discount"
    override val cd2: String = offerType
    override val cd3: String = cardInDeckPosition.toString()
}
