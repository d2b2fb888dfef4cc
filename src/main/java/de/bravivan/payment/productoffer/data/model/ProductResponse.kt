package de.bravivan.payment.productoffer.data.model

import de.bravivan.payment.productoffer.data.model.inapp.PolicyResponse
import kotlinx.serialization.Serializable

/**
 * A product pair of the offer; name, bullet points, policies, runtime and mostPopular come only
 * with the newer offer format.
 */
@Serializable
data class ProductResponse(
    val discountedProductId: String? = null,
    val baseProductId: String,
    val name: String? = null,
    val bulletPoints: List<String>? = null,
    val policies: List<PolicyResponse>? = null,
    val runtime: Int? = null,
    val mostPopular: Boolean? = null,
)
