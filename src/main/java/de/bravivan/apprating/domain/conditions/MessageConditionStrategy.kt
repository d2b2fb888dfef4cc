/*
 * Requires the situation to be a left conversation with at least one message in each direction.
 */
package de.bravivan.apprating.domain.conditions

import de.bravivan.apprating.contract.domain.ShouldDisplayRatingDialogUseCase

/**
 * Holds when the conversation just left has messages in both directions.
 */
internal class MessageConditionStrategy : AppRatingDialogConditionStrategy {
    override suspend fun invoke(params: AppRatingDialogConditionStrategy.Params): Boolean {
        // A safe cast, so contact-list params return false instead of throwing.
        val conversation = params.useCaseParams as? ShouldDisplayRatingDialogUseCase.Params.AfterConversation ?: return false
        // Example: 5 incoming and 0 outgoing fails; 1 and 1 passes.
        return conversation.incomingMessageCount >= MIN_MESSAGES && conversation.outgoingMessageCount >= MIN_MESSAGES
    }

    private companion object {
        const val MIN_MESSAGES = 1
    }
}
