/*
 * Sends a like for a partner's profile element. Only when the server accepts it does the code
 * store the like locally and track the reaction. The arguments become a SendMessage.Like. On
 * success, likeFactory builds a Like for storeLikeUseCase, a REACTION_SENT event is tracked, and
 * the rights from the message response are returned. An error never stores or tracks anything. It
 * maps to a Result.Error carrying the server's message or a translated fallback.
 */
package de.bravivan.communication.likes.domain.usecase

import de.bravivan.communication.contract.rights.domain.model.JalmeZa
import de.bravivan.communication.likes.domain.factory.LikeFactory
import de.bravivan.communication.messaging.domain.model.LikeCategory
import de.bravivan.communication.messaging.domain.model.SendMessage
import de.bravivan.communication.messaging.domain.model.SendMessageResult
import de.bravivan.communication.messaging.domain.usecase.SendLikeMessageUseCase
import de.bravivan.contract.tracking.core.model.TrackingOrigin
import de.bravivan.tracking.core.model.TrackingEvent
import de.bravivan.tracking.core.model.TrackingParameter
import strings.TranslationKeys
import app.tracking2.TrackingService
import de.bravivan.contract.translation.domain.Translator

class LikeProfileElementUseCase(
    private val sendLikeMessageUseCase: SendLikeMessageUseCase,
    private val storeLikeUseCase: StoreLikeUseCase,
    private val likeFactory: LikeFactory,
    private val translator: Translator,
    private val trackingService: TrackingService
) {
    /**
     * Outcome for callers: Success carries the rights returned with the sent like, and Error
     * carries a message to show.
     */
    sealed class Result {
        data class Error(val message: String?) : Result()
        data class Success(val rights: JalmeZa) : Result()
    }

    suspend operator fun invoke(partnerChiffre: String, likeCategory: LikeCategory, profileQuestionId: Int?, trackingOrigin: TrackingOrigin): Result {
        return when (
            val result = sendLikeMessageUseCase.sendLikeMessage(
                SendMessage.Like(
                    partnerChiffre = partnerChiffre,
                    category = likeCategory,
                    profileQuestionId = profileQuestionId
                )
            )
        ) {
            is SendMessageResult.Success -> {
                // Storing runs before tracking, so an exception thrown here skips the tracking
                // event and propagates out of invoke.
                storeLikeUseCase(partnerChiffre, likeFactory.create(likeCategory, profileQuestionId))
                trackingService.track(
                    TrackingEvent.REACTION_SENT,
                    setOf(
                        TrackingParameter("cd1", partnerChiffre),
                        TrackingParameter("cd3", likeCategory.name),
                        TrackingParameter("path_name", trackingOrigin.path),
                        TrackingParameter("referrer", trackingOrigin.referrer)
                    )
                )
                Result.Success(result.messageResponse.rights)
            }
            is SendMessageResult.Error -> {
                val error = result.error
                // A null error, or an error without a message, falls back to the generic
                // loading-error translation.
                val message = error?.message ?: translator.getTranslation(TranslationKeys.tk_generic_loading_error)
                Result.Error(message)
            }
        }
    }
}
