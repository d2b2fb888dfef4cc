/*
 * Asks the messages repository to delete by partner chiffre and suspends until that call returns.
 */
package de.bravivan.communication.messaging.domain.usecase

import messaging.data.MessagesRepository

class RemoveMessagesForPartnerUseCase(
    private val messagesRepository: MessagesRepository,

) {
    suspend operator fun invoke(chiffre: String) {
        messagesRepository.deleteMessage(
            chiffre,
        )
    }
}
