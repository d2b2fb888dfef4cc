/*
 * Groups a partner's identifier, display fields, unlock flag, fallback gradient id and tracking
 * path into one immutable value with data-class equality.
 */
package de.bravivan.matchrequest.outgoing.domain.model

import de.bravivan.contract.tracking.core.model.TrackingPath

data class OpenPartnerProfileParams(
    val partnerChiffre: String,
    val name: String,
    val age: String,
    val unlockedByMe: Boolean,
    val pictureUrl: String,
    val occupation: String?,
    val fallbackGradientId: Int,
    val trackingPath: TrackingPath,
)
