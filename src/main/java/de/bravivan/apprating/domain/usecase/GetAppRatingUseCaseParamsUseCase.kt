/*
 * Builds rating-dialog params from the trigger origin. Leaving a conversation yields counts of
 * incoming and outgoing messages with that partner, and any other origin yields the contact-list
 * variant.
 */
package de.bravivan.apprating.domain.usecase

import de.bravivan.apprating.contract.domain.ShouldDisplayRatingDialogUseCase
import de.bravivan.communication.contract.messaging.domain.model.Message
import messaging.data.MessagesRepository

class GetAppRatingUseCaseParamsUseCase(private val messagesRepository: MessagesRepository) {
    suspend operator fun invoke(origin: ShouldDisplayRatingDialogUseCase.Origin): ShouldDisplayRatingDialogUseCase.Params {
        if (origin !is ShouldDisplayRatingDialogUseCase.Origin.UserLeftConversation) {
            return ShouldDisplayRatingDialogUseCase.Params.OnContactList
        }
        // first: incoming messages, second: outgoing messages
        val messages =
            messagesRepository.getMessages(origin.partnerChiffre)
                .filter { it !is Message.RejectionMessage }
                .partition { it.isIncoming }
        return ShouldDisplayRatingDialogUseCase.Params.AfterConversation(
            messages.first.size,
            messages.second.size,
        )
    }
}
