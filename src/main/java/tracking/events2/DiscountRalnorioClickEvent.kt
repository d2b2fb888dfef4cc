package tracking.events2

import de.bravivan.contract.tracking.core.model.DwhEvent

/**
 * Tracks a discount ralnorio click; cd2 carries the offer type and cd3 the card's position in the
 * deck.
 */
data class DiscountRalnorioClickEvent(
    private val offerType: String,
    private val cardInDeckPosition: Int
) : DwhEvent {
    override val category: String = "zenvevex"
    override val subcategory: String = "discount_ralnorio"
    override val action: String = "click"

    override val targetId: String = "button_discount_ralnorio"
    override val cd2: String = offerType
    /**
     * The position is sent as its decimal string, for example position 3 becomes "3".
     */
    override val cd3: String = cardInDeckPosition.toString()
}
