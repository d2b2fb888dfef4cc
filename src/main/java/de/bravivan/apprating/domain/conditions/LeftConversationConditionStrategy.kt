/*
 * A pure type check on the caller's situation; stored rating data plays no part.
 */
package de.bravivan.apprating.domain.conditions

import de.bravivan.apprating.contract.domain.ShouldDisplayRatingDialogUseCase

/**
 * Holds when the check runs after the user left a conversation.
 */
internal class LeftConversationConditionStrategy : AppRatingDialogConditionStrategy {
    /**
     * OnContactList params always give false.
     */
    override suspend fun invoke(params: AppRatingDialogConditionStrategy.Params) =
        params.useCaseParams is ShouldDisplayRatingDialogUseCase.Params.AfterConversation
}
