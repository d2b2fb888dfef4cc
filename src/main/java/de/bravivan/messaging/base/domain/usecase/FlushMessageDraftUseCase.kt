/*
 * Makes a single suspending deleteMessageDraft call keyed by partner id and returns nothing.
 */
package de.bravivan.messaging.base.domain.usecase

import messaging.data.MessagesRepository

/**
 * Drops the partner's stored draft.
 */
class FlushMessageDraftUseCase(
    private val messagesRepository: MessagesRepository
) {
    suspend operator fun invoke(partnerId: String) {
        messagesRepository.deleteMessageDraft(partnerId)
    }
}
