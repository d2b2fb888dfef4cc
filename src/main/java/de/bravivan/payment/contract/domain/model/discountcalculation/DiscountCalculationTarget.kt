package de.bravivan.payment.contract.domain.model.discountcalculation

/**
 * Texts of one product group; [discounts] holds one entry per product, in product order.
 */
data class DiscountCalculationTarget(
    val bannerText: BannerText?,
    val dialogText: DialogText?,
    val discounts: List<DiscountData>,
    val displayText: DiscountDisplayText?,
)
