/*
 * Holds the inputs shared by the strategies; of these, only the rating strategy reads the origin.
 */
package de.bravivan.contacts.domain.dialogstrategies.model

import de.bravivan.apprating.contract.domain.ShouldDisplayRatingDialogUseCase

data class ContactListDialogStrategyParams(
    val ratingDialogOrigin: ShouldDisplayRatingDialogUseCase.Origin
)
