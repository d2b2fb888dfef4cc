/*
 * Groups a partner's display data, an unlocked flag and a tracking path into one immutable value
 * with generated equality.
 */
package de.bravivan.messaging.screen.domain.model

import de.bravivan.contract.tracking.core.model.TrackingPath

data class OpenPartnerProfileParams(
    val partnerChiffre: String,
    val name: String,
    val age: String,
    val pictureUrl: String,
    val unlocked: Boolean,
    val trackingPath: TrackingPath
)
