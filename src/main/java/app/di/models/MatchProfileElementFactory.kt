/*
 * Chooses the compatibility element a match profile shows. If insights are disabled or the profile
 * has no compatibilityInsight, MatchingElementMapper builds the element. Otherwise the insight is
 * wrapped together with a like button state. That state comes from the current like state through
 * LikeButtonStateFactory.
 */
package app.di.models

import de.bravivan.contract.compatibility.domain.model.CompatibilityInsight
import de.bravivan.contract.matchprofile.domain.model.ContactState
import de.bravivan.contract.messaging.base.domain.model.Like
import de.bravivan.matchprofile.domain.model.MatchProfile
import de.bravivan.matchprofile.ui.detailslist.model.MatchProfileElement
import de.bravivan.matchprofile.view.model.MatchProfileLikeState

class MatchProfileElementFactory(
    private val matchingFactory: MatchingElementMapper,
    private val likeButtonStateFactory: LikeButtonStateFactory
) {
    private fun createCompatibility(
        matchProfile: MatchProfile,
        isInsightEnabled: Boolean,
    ) = matchingFactory.createMatchingElement(matchProfile, isInsightEnabled)

    fun create(
        isInsightEnabled: Boolean,
        matchProfile: MatchProfile,
        likeState: MatchProfileLikeState,
        isLikeAllowed: Boolean
    ): MatchProfileElement {
        val compatibilityInsight = matchProfile.compatibilityInsight
        // On this branch isInsightEnabled is still passed to the mapper, and it can be true when
        // the insight is null.
        return if (!isInsightEnabled || compatibilityInsight == null) {
            createCompatibility(matchProfile, isInsightEnabled)
        } else {
            // Only a Liked state holding a Like.Insight gives a like here, so a Liked state
            // holding Like.Profile leaves insightLike null and the insight button does not show as
            // liked.
            val insightLike = (likeState as? MatchProfileLikeState.Liked)?.like as? Like.Insight
            // Loading is true only while the like in progress is an insight like. For example,
            // InProgress with a Like.Profile gives false.
            val isLoading =
                (likeState as? MatchProfileLikeState.InProgress)?.like is Like.Insight
            createInsightCompatibility(
                insight = compatibilityInsight,
                like = insightLike,
                isLikeAllowed = isLikeAllowed,
                isLoading = isLoading,
                contactState = matchProfile.contactState
            )
        }
    }

    private fun createInsightCompatibility(
        insight: CompatibilityInsight,
        like: Like.Insight?,
        isLikeAllowed: Boolean,
        isLoading: Boolean,
        contactState: ContactState
    ): MatchProfileElement.Compatibility.Insight {
        val likeButtonState =
            likeButtonStateFactory.create(like, isLikeAllowed, isLoading, contactState)
        return MatchProfileElement.Compatibility.Insight(
            insight = insight,
            likeButtonState = likeButtonState
        )
    }
}
