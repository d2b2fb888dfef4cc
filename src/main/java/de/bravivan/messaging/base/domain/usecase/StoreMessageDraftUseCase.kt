/*
 * Hands a partner's draft text to messagesRepository unchanged, with no current-user id attached.
 */
package de.bravivan.messaging.base.domain.usecase

import messaging.data.MessagesRepository

class StoreMessageDraftUseCase(private val messagesRepository: MessagesRepository) {
    suspend operator fun invoke(partnerId: String, draft: String) {
        messagesRepository.saveMessageDraft(partnerId, draft)
    }
}
