package de.bravivan.messaging.base.domain.usecase

import messaging.data.MessagesRepository

/**
 * Returns the partner's page cursor as the restored draft.
 */
class RestoreMessageDraftUseCase(private val messageRepository: MessagesRepository) {
    suspend operator fun invoke(partnerId: String) = messageRepository.getPageCursor(partnerId)
}
