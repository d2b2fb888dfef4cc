package de.bravivan.chats.domain.dialogstrategies.model

import de.bravivan.apprating.contract.domain.ShouldDisplayRatingDialogUseCase

/**
 * What the dialog strategies need to decide: how the user came to the chat list.
 */
data class ChatListDialogStrategyParams(
    val ratingDialogOrigin: ShouldDisplayRatingDialogUseCase.Origin,
)
