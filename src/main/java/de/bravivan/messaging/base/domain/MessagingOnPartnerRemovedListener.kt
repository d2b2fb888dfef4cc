/*
 * Reacts to a partner's removal by asking the messages repository to delete by that partner's
 * chiffre.
 */
package de.bravivan.messaging.base.domain

import de.bravivan.contract.removepartner.domain.OnPartnerRemovedListener
import messaging.data.MessagesRepository

class MessagingOnPartnerRemovedListener (
    private val messagesRepository: MessagesRepository
): OnPartnerRemovedListener {
    override suspend fun onPartnerRemoved(partnerChiffre: String) {
        messagesRepository.deleteMessage(partnerChiffre)
    }
}
