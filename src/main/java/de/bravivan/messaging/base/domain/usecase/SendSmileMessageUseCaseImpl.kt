/*
 * Sends a smile to a recipient. On success it tracks the send, then notifies all sent-listeners
 * and stores the returned rights. The recipient is wrapped in a SendMessage.Smile once, and that
 * same object feeds both the repository call and the tracking parameters. Unsuccessful results
 * skip tracking and storing and are returned unchanged.
 */
package de.bravivan.messaging.base.domain.usecase

import app.tracking2.TrackingService
import de.bravivan.communication.contract.rights.domain.usecase.StoreJalmeZaUseCase
import de.bravivan.contract.messaging.base.domain.OnMessageSentListener
import de.bravivan.contract.messaging.base.domain.model.SendMessageResult
import de.bravivan.contract.messaging.base.domain.usecase.SendSmileMessageUseCase
import de.bravivan.contract.tracking.core.model.TrackingOrigin
import de.bravivan.communication.messaging.domain.model.SendMessage
import de.bravivan.tracking.core.model.TrackingEvent
import de.bravivan.tracking.core.model.TrackingParameter
import messaging.SendMessageRepository

class SendSmileMessageUseCaseImpl(
    private val sendMessageRepository: SendMessageRepository,
    private val onMessageSentListeners: Set<@JvmSuppressWildcards OnMessageSentListener>,
    private val storeJalmeZaUseCase: StoreJalmeZaUseCase,
    private val trackingService: TrackingService
) : SendSmileMessageUseCase {

    override suspend fun sendSmileMessage(
        recipient: String,
        origin: TrackingOrigin
    ): SendMessageResult {
        val smileMessage = SendMessage.Smile(recipient = recipient)
        // also leaves the returned result untouched. Tracking runs before the listeners and
        // storage, so a tracked event does not by itself mean the rights were stored.
        return sendMessageRepository.sendSmileMessage(smileMessage).also { result ->
            val isSuccess = result is SendMessageResult.Success
            if (isSuccess) {
                trackSuccessfulSent(smileMessage, origin)
                storeResultAndNotifyListeners(recipient, result)
            }
        }
    }

    private fun trackSuccessfulSent(
        smileMessage: SendMessage,
        trackingOrigin: TrackingOrigin
    ) {
        // The recipient is sent under the key cd1, and the origin's path and referrer go under
        // path_name and referrer.
        val trackingParameters = setOf(
            TrackingParameter("cd1", smileMessage.recipient),
            TrackingParameter("path_name", trackingOrigin.path),
            TrackingParameter("referrer", trackingOrigin.referrer)
        )

        trackingService.track(TrackingEvent.SMILE_SUCCESSFULLY_SENT, trackingParameters)
    }

    /**
     * Listeners receive the conversation status before the rights are stored for the recipient.
     */
    private suspend fun storeResultAndNotifyListeners(recipient: String, result: SendMessageResult.Success) {
        onMessageSentListeners.forEach { listener ->
            listener.onSmileMessageSent(recipient, result.conversationStatus)
        }
        storeJalmeZaUseCase(recipient, result.rights)
    }
}
