/*
 * Forwards to getHasExchangedTextMessage and returns its result unchanged, without suspending.
 */
package de.bravivan.messaging.base.domain.usecase

import messaging.data.MessagesRepository

class GetHasExchangedTextMessageUseCase(private val messagesRepository: MessagesRepository) {
    operator fun invoke() = messagesRepository.getHasExchangedTextMessage()
}
