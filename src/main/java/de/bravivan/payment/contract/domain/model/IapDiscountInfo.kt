/*
 * Discount type, optional expiry and signature of an in-app offer.
 */
package de.bravivan.payment.contract.domain.model

import java.io.Serializable
import java.util.Date

data class IapDiscountInfo(
    val type: DiscountType,
    val validThruDate: Date?,
    val signature: String,
) : Serializable
