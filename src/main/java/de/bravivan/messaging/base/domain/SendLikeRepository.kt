/*
 * Declares the like-sending contract: a suspending photo-layer check, and sending a Like to a
 * partner.
 */
package de.bravivan.messaging.base.domain

import de.bravivan.contract.messaging.base.domain.model.Like
import de.bravivan.contract.messaging.base.domain.model.SendMessageResult

interface SendLikeRepository {

    suspend fun shouldShowPhotoLayer(): Boolean

    suspend fun sendLikeMessage(partnerChiffre: String, like: Like): SendMessageResult
}
