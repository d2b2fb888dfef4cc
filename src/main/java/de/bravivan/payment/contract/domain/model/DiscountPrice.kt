package de.bravivan.payment.contract.domain.model

import java.io.Serializable

/**
 * The price shown for a product: [monthlyPrice] in micros between prefix and postfix.
 */
data class DiscountPrice(
    val prefix: String,
    val monthlyPrice: Long,
    val postfix: String,
) : Serializable
