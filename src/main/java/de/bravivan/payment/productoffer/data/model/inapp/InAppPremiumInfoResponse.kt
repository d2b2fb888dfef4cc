/*
 * In-app premium section shaped like the match unlock one. Its products are ProductResponse pairs,
 * and its discount is an IapDiscountInfoResponse with a required type.
 */
package de.bravivan.payment.productoffer.data.model.inapp

import de.bravivan.payment.productoffer.data.model.IapDiscountInfoResponse
import de.bravivan.payment.productoffer.data.model.LegalInfoResponse
import de.bravivan.payment.productoffer.data.model.ProductResponse
import kotlinx.serialization.Serializable

@Serializable
data class InAppPremiumInfoResponse(
    val products: List<ProductResponse>? = null,
    val discountInfo: IapDiscountInfoResponse? = null,
    val legalInfo: LegalInfoResponse? = null,
)
