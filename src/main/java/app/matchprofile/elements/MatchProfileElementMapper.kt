package app.matchprofile.elements

import app.di.models.LikeButtonStateFactory
import de.bravivan.contract.messaging.base.domain.model.Like
import de.bravivan.matchprofile.domain.model.MatchProfile
import de.bravivan.matchprofile.ui.detailslist.model.MatchProfileElement
import de.bravivan.matchprofile.view.model.MatchProfileLikeState
import java.security.InvalidParameterException

class MatchProfileElementMapper(
    private val buttonStateFactory: LikeButtonStateFactory,
) {

    fun buildElements(
        matchProfile: MatchProfile,
        likeState: MatchProfileLikeState,
        areLikingButtonsEnabled: Boolean,
        singleQuestionsToDisplay: Int
    ): List<MatchProfileElement> {
        if (singleQuestionsToDisplay < 0) throw InvalidParameterException("Invalid max value %d for single question limit passed".format(singleQuestionsToDisplay))
        // Questions with a null or empty answer are dropped before the limit is applied, so they
        // never count toward it or reach the deck.
        val elements = matchProfile.questionItems.filter { !it.answer.isNullOrEmpty() }.map { question ->
            val answer = question.answer ?: ""
            // Only a ProfileQuestion like whose id equals this question's id counts as liked; any
            // other like state yields null here.
            val likedQuestion = (likeState as? MatchProfileLikeState.Liked)?.like.let { (it as? Like.ProfileQuestion)?.takeIf { like -> like.id == question.id } }
            // True only while a ProfileQuestion like for this same question id is pending.
            val isInProgressLike = (likeState as? MatchProfileLikeState.InProgress)?.like.let { (it as? Like.ProfileQuestion)?.id == question.id }
            val buttonState = buttonStateFactory.create(likedQuestion, areLikingButtonsEnabled, isInProgressLike, matchProfile.contactState)
            MatchProfileElement.SingleProfileQuestion(question.id, question.topic, answer, buttonState)
        }

        // Questions beyond the limit are grouped into a deck shown as the last element
        return if (elements.size > singleQuestionsToDisplay) {
            // The deck takes the last slot, so the result has exactly singleQuestionsToDisplay
            // elements (a limit of zero yields only the deck). Example: limit 3 and 5 answered
            // questions give 2 single questions plus a deck holding the other 3.
            elements.take((singleQuestionsToDisplay - 1).coerceAtLeast(0)).plus(MatchProfileElement.ProfileQuestionDeck(elements.takeLast(elements.size - (singleQuestionsToDisplay - 1))))
        } else {
            // With no more elements than the limit, every question is shown singly and no deck is
            // added.
            elements
        }
    }
}
