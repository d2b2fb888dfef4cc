/*
 * Returns the draft stored for a partner as a SendMessage.Text, read straight from the messages
 * repository with no checks or defaults.
 */
package de.bravivan.communication.messaging.domain.usecase

import de.bravivan.communication.messaging.domain.model.SendMessage

import repository.MessagesRepository

class RestoreMessageDraftUseCase(private val messageRepository: MessagesRepository) {

    operator fun invoke(partnerChiffre: String): SendMessage.Text {
        return messageRepository.getMessageDraft(
            partnerChiffre = partnerChiffre,
        )
    }
}
