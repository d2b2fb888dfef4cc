/*
 * Deletes a message remotely and, only on success, swaps it in the local messages repository for
 * the replacement id. The repository's result is returned unchanged, so a network or generic error
 * leaves local messages untouched.
 */
package de.bravivan.messaging.base.domain.usecase

import messaging.data.MessagesRepository
import messaging.data2.DeleteMessageRepository

class DeleteMessageUseCase(
    private val deleteMessageRepository: DeleteMessageRepository,
    private val messagesRepository: MessagesRepository
) {
    sealed class UseCaseResult {
        object Success : UseCaseResult()
        object NetworkError : UseCaseResult()
        object GenericError : UseCaseResult()
    }

    suspend operator fun invoke(messageId: String, replacementMessageId: String): UseCaseResult =
        deleteMessageRepository.deleteMessage(messageId).also { result ->
            if (result is UseCaseResult.Success) messagesRepository.replaceMessage(messageId, replacementMessageId)
        }
}
