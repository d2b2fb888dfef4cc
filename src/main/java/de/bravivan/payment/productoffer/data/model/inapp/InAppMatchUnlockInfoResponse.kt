/*
 * In-app match unlock section with an optional product list, discount and legal flags. A missing
 * products field decodes as null, not as an empty list, so callers must handle both cases.
 */
package de.bravivan.payment.productoffer.data.model.inapp

import de.bravivan.payment.productoffer.data.model.LegalInfoResponse
import de.bravivan.payment.productoffer.data.model.MatchUnlockProductResponse
import kotlinx.serialization.Serializable

@Serializable
data class InAppMatchUnlockInfoResponse(
    val products: List<MatchUnlockProductResponse>? = null,
    val discountInfo: InAppMatchUnlockDiscountInfoResponse? = null,
    val legalInfo: LegalInfoResponse? = null,
)
