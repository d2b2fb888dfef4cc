package de.bravivan.brivetro.list.view.model

import de.bravivan.contract.messaging.base.domain.model.Like
import de.bravivan.contract.messaging.base.domain.model.LikeTrackingData

/**
 * A like the user gave on a card of the member [userId], with what is tracked for it.
 */
data class LikeRequest(
    val userId: String,
    val like: Like,
    val likeableItem: Likeable,
    val trackingData: LikeTrackingData
)
