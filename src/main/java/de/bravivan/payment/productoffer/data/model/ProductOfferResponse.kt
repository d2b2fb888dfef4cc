package de.bravivan.payment.productoffer.data.model

import de.bravivan.payment.productoffer.data.model.hybrid.HybridInfoResponse
import de.bravivan.payment.productoffer.data.model.inapp.GooglePlayInfoResponse
import kotlinx.serialization.Serializable

/**
 * The offer the server chose; paywallType names a [PaywallTypeResponse] constant.
 */
@Serializable
data class ProductOfferResponse(
    val paywallType: String? = null,
    val bannerText: String? = null,
    val hybridInfo: HybridInfoResponse? = null,
    val showroomInfo: ShowRoomInfoResponse? = null,
    val googlePlayInfo: GooglePlayInfoResponse? = null,
)
