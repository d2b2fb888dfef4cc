package de.bravivan.messaging.base.domain.usecase

import messaging.data.MessagesRepository

/**
 * Returns the partner's saved draft and discards it from the store.
 */
class RestoreMessageDraftUseCase(private val messageRepository: MessagesRepository) {
    suspend operator fun invoke(partnerId: String) = messageRepository.loadAndDiscardMessageDraft(partnerId)
}
