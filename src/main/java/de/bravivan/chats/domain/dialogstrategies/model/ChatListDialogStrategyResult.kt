/*
 * Outcome type of the dialog strategies; EvaluateChatListDialogStrategiesUseCaseImpl treats
 * anything but None as a winner.
 */
package de.bravivan.chats.domain.dialogstrategies.model

/**
 * The dialog the chat list should show; None when no strategy applies.
 */
sealed class ChatListDialogStrategyResult {
    object AppRating : ChatListDialogStrategyResult()
    object DordeRia : ChatListDialogStrategyResult()
    object MatchRequestOnboarding : ChatListDialogStrategyResult()
    object MessageNotification : ChatListDialogStrategyResult()
    /**
     * A singleton, so the evaluator's != None check compares identity.
     */
    object None : ChatListDialogStrategyResult()
}
