/*
 * Posts the selections through the repository. On success it tells every sent-message listener the
 * partner and the resulting conversation status. On error it returns the repository's error
 * unchanged and calls no listener.
 */
package de.bravivan.icebreaker.core.domain.usecase

import de.bravivan.contract.messaging.base.domain.OnMessageSentListener
import de.bravivan.contract.messaging.base.domain.model.ConversationStatus
import de.bravivan.core.models.Result
import de.bravivan.icebreaker.core.domain.IceBreakerRepository
import de.bravivan.icebreaker.core.domain.model.IcebreakerSelection

/**
 * Sends the member's choices of a game and tells the sent-message listeners (written from its
 * factory and the view model).
 */
class PostIcebreakerSelectionUsecase(
    private val iceBreakerRepository: IceBreakerRepository,
    private val onMessageSentListeners: Set<OnMessageSentListener>,
) {
    suspend operator fun invoke(
        partnerId: String,
        iceBreakerId: String,
        selections: List<IcebreakerSelection>,
        isInitiator: Boolean,
        isFinal: Boolean,
    ): Result<Unit> =
        when (val result = iceBreakerRepository.postSelections(partnerId, iceBreakerId, selections, isInitiator, isFinal)) {
            is Result.Success -> {
                // Matches the server's string to an enum name exactly; a null, unknown or
                // differently cased state falls back to ConversationStatus.default.
                val status = ConversationStatus.entries.firstOrNull { it.name == result.data.conversationState }
                    ?: ConversationStatus.default
                // Listeners run in the set's iteration order before the result returns; an
                // exception from one stops the rest and escapes the call.
                onMessageSentListeners.forEach { it.onIceBreakerSent(partnerId, status) }
                Result.Success(Unit)
            }
            is Result.Error -> result
        }
}
