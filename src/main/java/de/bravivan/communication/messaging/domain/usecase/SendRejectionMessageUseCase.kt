/*
 * Builds a rejection for a partner chiffre and sends it. On Success, it notifies each
 * OnMessageSentListener and stores the rights from the result via StoreJalmeZaUseCase. Unlike the
 * like flow, nothing is saved to a local messages store.
 */
package de.bravivan.communication.messaging.domain.usecase

import de.bravivan.communication.contract.rights.domain.usecase.StoreJalmeZaUseCase
import de.bravivan.communication.messaging.domain.OnMessageSentListener
import de.bravivan.communication.messaging.domain.model.SendMessage
import de.bravivan.contract.messaging.base.domain.model.SendMessageResult
import messaging.SendMessageRepository

class SendRejectionMessageUseCase(
    private val sendMessageRepository: SendMessageRepository,
    private val onMessageSentListeners: Set<@JvmSuppressWildcards OnMessageSentListener>,
    private val storeJalmeZaUseCase: StoreJalmeZaUseCase,
) {
    suspend fun sendRejection(chiffre: String): SendMessageResult {
        val rejection = SendMessage.Rejection(
            recipient = chiffre,
        )
        return sendMessageRepository.sendRejection(rejection).also {
            // Listeners run before the rights are stored, and any result other than Success is
            // returned as it is, with no side effects.
            if (it is SendMessageResult.Success) {
                onMessageSentListeners.forEach { it.onRejectionMessageSent(chiffre) }
                storeJalmeZaUseCase(chiffre, it.rights)
            }
        }
    }
}
