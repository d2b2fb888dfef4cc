/*
 * Reads from the messages repository whether any text message has been exchanged.
 */
package de.bravivan.communication.messaging.domain.usecase

import repository.MessagesRepository

class GetHasExchangedTextMessageUseCase(private val messagesRepository: MessagesRepository) {
    operator fun invoke(): Boolean = messagesRepository.hasExchangedTextMessage()
}
