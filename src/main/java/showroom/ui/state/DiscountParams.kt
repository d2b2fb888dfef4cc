package showroom.ui.state

/**
 * The premium discount of the showroom's offer: its amount and unit, none when the offer has no discount.
 */
internal data class DiscountParams(
    val amount: Float?,
    val unit: String?,
)
