/*
 * Sends a like to a user through the repository. Only when the send succeeds does it run the
 * follow-up work: it notifies every registered sent-listener, stores the returned rights and the
 * like, and then fires a tracking event. Failed results skip all follow-up work and reach the
 * caller unchanged.
 */
package de.bravivan.messaging.base.domain.usecase

import de.bravivan.communication.contract.rights.domain.usecase.StoreJalmeZaUseCase
import de.bravivan.contract.messaging.base.domain.OnMessageSentListener
import de.bravivan.contract.messaging.base.domain.model.Like
import de.bravivan.contract.messaging.base.domain.model.LikeTrackingData
import de.bravivan.contract.messaging.base.domain.model.SendMessageResult
import de.bravivan.contract.messaging.base.domain.usecase.SendLikeMessageUseCase
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase
import de.bravivan.core.domain.model.UserId
import de.bravivan.messaging.base.domain.SendLikeRepository
import de.bravivan.messaging.base.domain.tracking.ReactionSendTrackingEvent

class SendLikeMessageUseCaseImpl(
    private val sendMessageRepository: SendLikeRepository,
    private val onMessageSentListeners: Set<@JvmSuppressWildcards OnMessageSentListener>,
    private val storeJalmeZaUseCase: StoreJalmeZaUseCase,
    private val storeLikeUseCase: StoreLikeUseCase,
    private val trackEventUseCase: TrackEventUseCase
) : SendLikeMessageUseCase {

    /**
     * also only inspects the repository result and then returns it as is. Any result that is not
     * Success triggers no side effects.
     */
    override suspend operator fun invoke(userId: String, like: Like, trackConfig: LikeTrackingData): SendMessageResult = sendMessageRepository.sendLikeMessage(userId, like).also { result ->
        if (result is SendMessageResult.Success) {
            onSuccess(userId, like, trackConfig, result)
        }
    }

    /**
     * These steps run one after another in this order. If one of them throws, the remaining steps
     * are skipped and the exception propagates out of invoke instead of the result.
     */
    private suspend fun onSuccess(userId: String, like: Like, trackConfig: LikeTrackingData, result: SendMessageResult.Success) {
        onMessageSentListeners.forEach { onSentListener -> onSentListener.onLikeMessageSent(userId, result.conversationStatus) }
        storeJalmeZaUseCase(userId, result.rights)
        storeLikeUseCase(userId, like)
        trackEvent(UserId(userId), trackConfig)
    }

    /**
     * Unwraps the plain id string from UserId and builds ReactionSendTrackingEvent from it and the
     * caller's tracking config.
     */
    private fun trackEvent(userId: UserId, trackConfig: LikeTrackingData) {
        val trackingEvent = ReactionSendTrackingEvent(userId.value, trackConfig)
        trackEventUseCase(trackingEvent)
    }
}
