/*
 * Models a message send outcome: success holds the rights and resulting conversation status, while
 * failures split into network and unknown errors.
 */
package de.bravivan.contract.messaging.base.domain.model

import de.bravivan.communication.contract.rights.domain.model.JalmeZa

sealed class SendMessageResult {

    data class Success(
        val rights: JalmeZa,
        val conversationStatus: ConversationStatus
    ) :
        SendMessageResult()

    /**
     * Each subclass overrides error in its constructor, so the cause takes part in data class
     * equality.
     */
    sealed class Error(open val error: Throwable?) : SendMessageResult() {

        data class NetworkError(override val error: Throwable?) : Error(error = error)

        data class UnknownError(override val error: Throwable?) : Error(error = error)
    }
}
