/*
 * Wraps the origin into params and returns the first strategy result that is not None.
 */
package de.bravivan.chats.domain.usecase

import de.bravivan.apprating.contract.domain.ShouldDisplayRatingDialogUseCase
import de.bravivan.chats.domain.dialogstrategies.ChatListDialogStrategy
import de.bravivan.chats.domain.dialogstrategies.model.ChatListDialogStrategyParams
import de.bravivan.chats.domain.dialogstrategies.model.ChatListDialogStrategyResult

/**
 * Asks the strategies in turn; the first one that wants a dialog wins.
 */
class EvaluateChatListDialogStrategiesUseCaseImpl(
    private val strategies: Set<@JvmSuppressWildcards ChatListDialogStrategy>
) : EvaluateChatListDialogStrategiesUseCase {
    override suspend fun invoke(origin: ShouldDisplayRatingDialogUseCase.Origin): ChatListDialogStrategyResult {
        val params = ChatListDialogStrategyParams(origin)
        // Order follows the injected Set's iteration order, so that order sets the priority; once
        // one strategy wins, the later ones are never called.
        for (strategy in strategies) {
            val result = strategy(params)
            if (result != ChatListDialogStrategyResult.None) return result
        }
        // This is also the result for an empty set.
        return ChatListDialogStrategyResult.None
    }
}
