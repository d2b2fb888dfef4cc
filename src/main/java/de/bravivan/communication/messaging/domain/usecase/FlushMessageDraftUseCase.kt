/*
 * Forwards the partner chiffre to MessagesRepository.flushMessageDraft and adds no logic of its
 * own.
 */
package de.bravivan.communication.messaging.domain.usecase

import repository.MessagesRepository

class FlushMessageDraftUseCase(private val messagesRepository: MessagesRepository) {
    operator fun invoke(partnerChiffre: String) {
        messagesRepository.flushMessageDraft(
            partnerChiffre = partnerChiffre,
        )
    }
}
