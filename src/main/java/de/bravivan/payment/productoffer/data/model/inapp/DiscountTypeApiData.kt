/*
 * Serialized by constant name into the discount info of the calculation request.
 */
package de.bravivan.payment.productoffer.data.model.inapp

import kotlinx.serialization.Serializable

/**
 * Discount type as the discount calculation request sends it.
 */
@Serializable
enum class DiscountTypeApiData {
    SAVINGS,
    FULL,
    NONE
}
