/*
 * Units a product's availability is measured in, with one check per unit.
 */
package de.bravivan.payment.contract.domain.model

enum class ProductUnit {
    UNDEFINED,
    MONTHLY,
    QUANTITY;

    fun isMonthly() = this == MONTHLY
    fun isQuantity() = this == QUANTITY
    fun isUndefined() = this == UNDEFINED
}
