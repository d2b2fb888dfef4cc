/*
 * Serializable response holding a nullable payment and a nullable match-unlock offer flag.
 */
package de.bravivan.paywall.hybrid.data.model

import kotlinx.serialization.Serializable

@Serializable
data class PaymentLinkResponse(
    val payment: Payment?,
    val hasMatchUnlockOffer: Boolean?,
)
