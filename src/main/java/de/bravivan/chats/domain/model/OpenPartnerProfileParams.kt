/*
 * Immutable value holder for a user id, a name, two flags and a tracking path.
 */
package de.bravivan.chats.domain.model

import de.bravivan.contract.tracking.core.model.TrackingPath

data class OpenPartnerProfileParams(
    val userId: String,
    val name: String,
    val unlockedByMe: Boolean,
    val hasPicture: Boolean,
    val trackingPath: TrackingPath
)
