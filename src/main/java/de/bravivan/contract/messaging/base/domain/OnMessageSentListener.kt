/*
 * Implementers need only write onMessageSent, because the four typed callbacks forward to it by
 * default. Overriding one, for example onLikeMessageSent, sends likes there alone, and
 * onMessageSent no longer sees them unless the override calls it itself.
 */
package de.bravivan.contract.messaging.base.domain

import de.bravivan.contract.messaging.base.domain.model.ConversationStatus

/**
 * Told after a message reached the server, with the conversation status the server answered.
 * Every kind of message falls through to [onMessageSent] unless its callback is overridden.
 */
interface OnMessageSentListener {

    fun onMessageSent(chiffre: String, status: ConversationStatus)

    fun onTextMessageSent(chiffre: String, status: ConversationStatus) {
        onMessageSent(chiffre, status)
    }

    fun onSmileMessageSent(chiffre: String, status: ConversationStatus) {
        onMessageSent(chiffre, status)
    }

    fun onLikeMessageSent(chiffre: String, status: ConversationStatus) {
        onMessageSent(chiffre, status)
    }

    fun onIceBreakerSent(chiffre: String, status: ConversationStatus) {
        onMessageSent(chiffre, status)
    }
}
