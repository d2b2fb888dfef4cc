/*
 * A pure type check on the caller's situation; stored rating data is ignored.
 */
package de.bravivan.apprating.domain.conditions

import de.bravivan.apprating.contract.domain.ShouldDisplayRatingDialogUseCase

/**
 * Holds when the check runs on the contact list.
 */
internal class ContactListConditionStrategy : AppRatingDialogConditionStrategy {
    /**
     * AfterConversation params always give false.
     */
    override suspend fun invoke(params: AppRatingDialogConditionStrategy.Params) =
        params.useCaseParams is ShouldDisplayRatingDialogUseCase.Params.OnContactList
}
