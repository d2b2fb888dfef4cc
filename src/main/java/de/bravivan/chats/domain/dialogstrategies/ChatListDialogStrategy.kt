/*
 * Shared contract for chat list dialog decisions: each strategy suspends, reads the params and
 * returns one result.
 */
package de.bravivan.chats.domain.dialogstrategies

import de.bravivan.chats.domain.dialogstrategies.model.ChatListDialogStrategyParams
import de.bravivan.chats.domain.dialogstrategies.model.ChatListDialogStrategyResult

interface ChatListDialogStrategy {
    suspend operator fun invoke(params: ChatListDialogStrategyParams): ChatListDialogStrategyResult
}
