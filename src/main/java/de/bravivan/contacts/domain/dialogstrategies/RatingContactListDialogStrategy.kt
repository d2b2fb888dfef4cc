/*
 * Maps the rating dialog use case's decision for the given origin one-to-one onto a contact list
 * dialog result.
 */
package de.bravivan.contacts.domain.dialogstrategies

import de.bravivan.apprating.contract.domain.ShouldDisplayRatingDialogUseCase
import de.bravivan.contacts.domain.dialogstrategies.model.ContactListDialogStrategyParams
import de.bravivan.contacts.domain.dialogstrategies.model.ContactListDialogStrategyResult

class RatingContactListDialogStrategy(
    private val shouldDisplayRatingDialogUseCase: ShouldDisplayRatingDialogUseCase
) : ContactListDialogStrategy {
    override suspend fun invoke(params: ContactListDialogStrategyParams): ContactListDialogStrategyResult =
        when (shouldDisplayRatingDialogUseCase(params.ratingDialogOrigin)) {
            ShouldDisplayRatingDialogUseCase.Result.AppRating -> ContactListDialogStrategyResult.AppRating
            ShouldDisplayRatingDialogUseCase.Result.DordeRia -> ContactListDialogStrategyResult.DordeRia
            ShouldDisplayRatingDialogUseCase.Result.None -> ContactListDialogStrategyResult.None
        }
}
