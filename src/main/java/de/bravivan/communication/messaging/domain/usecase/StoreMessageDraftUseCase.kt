/*
 * Stores an unsent draft text for one partner by passing it straight to the messages repository.
 */
package de.bravivan.communication.messaging.domain.usecase

import messaging.MessagesRepository

class StoreMessageDraftUseCase(
    private val messagesRepository: MessagesRepository,
) {
    operator fun invoke(partnerChiffre: String, messageDraft: String) {
        messagesRepository.storeMessageDraft(partnerChiffre, messageDraft)
    }
}
