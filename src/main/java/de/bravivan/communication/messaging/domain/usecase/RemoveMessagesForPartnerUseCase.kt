package de.bravivan.communication.messaging.domain.usecase

import repository.MessagesRepository

class RemoveMessagesForPartnerUseCase(
    private val messagesRepository: MessagesRepository,

) {
    /**
     * Removes all stored messages for the given partner.
     */
    suspend operator fun invoke(chiffre: String) {
        messagesRepository.removeMessagesForPartner(
            chiffre,
        )
    }
}
