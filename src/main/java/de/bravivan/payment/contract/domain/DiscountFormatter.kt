/*
 * A contract that turns a discount amount and its unit into display text.
 */
package de.bravivan.payment.contract.domain

interface DiscountFormatter {
    fun format(discountValue: Float, discountUnit: String): String
}
