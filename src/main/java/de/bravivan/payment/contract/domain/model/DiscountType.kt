/*
 * Discount kinds. isFull and isLimited each match exactly one constant, and NONE matches neither.
 */
package de.bravivan.payment.contract.domain.model

enum class DiscountType {
    SAVINGS,
    FULL,
    NONE;

    fun isFull() = this == FULL

    fun isLimited() = this == SAVINGS
}
