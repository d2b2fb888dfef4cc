/*
 * UNDEFINED is one shared instance with amount 0 and the UNDEFINED unit.
 */
package de.bravivan.payment.contract.domain.model

/**
 * How long or how many of a product the user gets: [amount] months or [amount] items, by [unit].
 */
data class ProductAvailability(
    val amount: Int,
    val unit: ProductUnit,
) : java.io.Serializable {
    companion object {
        val UNDEFINED = ProductAvailability(0, ProductUnit.UNDEFINED)
    }
}
