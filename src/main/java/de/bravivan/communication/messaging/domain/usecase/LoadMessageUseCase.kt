/*
 * Use case that passes a message id and partner chiffre unchanged to
 * MessagesRepository.loadMessage and returns whatever that returns.
 */
package de.bravivan.communication.messaging.domain.usecase

import messaging.data.MessagesRepository

/**
 * Loads one message of a conversation with the partner's rights (written from its Dagger factory
 * and ConversationNotificationContentFactory).
 */
class LoadMessageUseCase(private val messagesRepository: MessagesRepository) {
    suspend operator fun invoke(messageId: String, partnerChiffre: String) =
        messagesRepository.loadMessage(messageId, partnerChiffre)
}
