/*
 * Deletes a message through the delete repository, and removes it from the local messages store
 * for that partner only when the result is Success. NetworkError and GenericError are returned
 * unchanged and leave the store as it was.
 */
package de.bravivan.communication.messaging.domain.usecase

import repository.DeleteMessageRepository
import repository.MessagesRepository

class DeleteMessageUseCase(
    private val deleteMessageRepository: DeleteMessageRepository,
    private val messagesRepository: MessagesRepository,
) {
    sealed class UseCaseResult {
        object Success : UseCaseResult()

        object NetworkError : UseCaseResult()

        object GenericError : UseCaseResult()
    }
    suspend operator fun invoke(messageId: String, partnerChiffre: String): UseCaseResult =
        deleteMessageRepository.deleteMessage(messageId).also {
            if (it is UseCaseResult.Success) {
                messagesRepository.removeMessage(messageId, partnerChiffre)
            }
        }
}
