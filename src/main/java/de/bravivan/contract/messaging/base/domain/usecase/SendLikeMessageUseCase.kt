/*
 * Sends a like of a profile or of one element to a user along with its tracking data, suspending
 * until a SendMessageResult is ready.
 */
package de.bravivan.contract.messaging.base.domain.usecase

import de.bravivan.contract.messaging.base.domain.model.Like
import de.bravivan.contract.messaging.base.domain.model.LikeTrackingData
import de.bravivan.contract.messaging.base.domain.model.SendMessageResult

interface SendLikeMessageUseCase {
    suspend operator fun invoke(userId: String, like: Like, trackConfig: LikeTrackingData): SendMessageResult
}
