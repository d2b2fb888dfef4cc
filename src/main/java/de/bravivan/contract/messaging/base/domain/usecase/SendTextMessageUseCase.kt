/*
 * Called by name with the recipient and the message text, suspending until the result is ready.
 */
package de.bravivan.contract.messaging.base.domain.usecase

import de.bravivan.contract.messaging.base.domain.model.SendMessageResult

interface SendTextMessageUseCase {
    suspend fun sendTextMessage(recipient: String, message: String): SendMessageResult
}
