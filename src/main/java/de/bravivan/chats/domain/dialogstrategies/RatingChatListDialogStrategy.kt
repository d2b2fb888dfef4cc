/*
 * Maps the rating use case's verdict for the params' rating dialog origin one-to-one onto chat
 * list dialog results: AppRating, DordeRia or None.
 */
package de.bravivan.chats.domain.dialogstrategies

import de.bravivan.apprating.contract.domain.ShouldDisplayRatingDialogUseCase
import de.bravivan.chats.domain.dialogstrategies.model.ChatListDialogStrategyParams
import de.bravivan.chats.domain.dialogstrategies.model.ChatListDialogStrategyResult

internal class RatingChatListDialogStrategy(
    private val shouldDisplayRatingDialogUseCase: ShouldDisplayRatingDialogUseCase
) : ChatListDialogStrategy {
    override suspend operator fun invoke(params: ChatListDialogStrategyParams): ChatListDialogStrategyResult {
        val ratingDialogOrigin = params.ratingDialogOrigin
        // This when has no else branch, so it must cover all three Result values; a new Result
        // case will not compile here until it is mapped.
        return when (shouldDisplayRatingDialogUseCase(ratingDialogOrigin)) {
            ShouldDisplayRatingDialogUseCase.Result.AppRating -> ChatListDialogStrategyResult.AppRating
            ShouldDisplayRatingDialogUseCase.Result.DordeRia -> ChatListDialogStrategyResult.DordeRia
            ShouldDisplayRatingDialogUseCase.Result.None -> ChatListDialogStrategyResult.None
        }
    }
}
