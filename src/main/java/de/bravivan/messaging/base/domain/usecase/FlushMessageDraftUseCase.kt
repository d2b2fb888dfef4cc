package de.bravivan.messaging.base.domain.usecase

import messaging.data.MessagesRepository

/**
 * Drops every stored message of the partner, not just one draft.
 */
class FlushMessageDraftUseCase(
    private val messagesRepository: MessagesRepository
) {
    suspend operator fun invoke(partnerId: String) {
        messagesRepository.deleteMessagesOfPartner(partnerId)
    }
}
