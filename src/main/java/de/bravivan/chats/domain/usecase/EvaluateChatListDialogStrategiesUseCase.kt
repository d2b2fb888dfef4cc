/*
 * Picks the single dialog the chat list shows, based on how the user came to it.
 */
package de.bravivan.chats.domain.usecase

import de.bravivan.apprating.contract.domain.ShouldDisplayRatingDialogUseCase
import de.bravivan.chats.domain.dialogstrategies.model.ChatListDialogStrategyResult

interface EvaluateChatListDialogStrategiesUseCase {
    suspend operator fun invoke(origin: ShouldDisplayRatingDialogUseCase.Origin): ChatListDialogStrategyResult
}
