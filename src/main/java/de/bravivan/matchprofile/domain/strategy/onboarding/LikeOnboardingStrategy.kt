/*
 * Picks the like onboarding variant for a profile. NotNeeded wins when the like-onboarding event
 * already occurred or the contact state forbids a like. Otherwise, a non-empty about-me statement
 * selects AboutMeStatementLike, and a null or empty one selects ProfileLike.
 */
package de.bravivan.matchprofile.domain.strategy.onboarding

import de.bravivan.matchprofile.domain.model.MatchProfileOnboarding
import de.bravivan.matchprofile.domain.usecase.DetermineMatchProfileOnboardingInput
import app.zenvelin.EventEngine
import onboardingevents.MatchProfileStrings

class LikeOnboardingStrategy(
    private val eventEngine: EventEngine
) : MatchProfileOnboardingStrategy {

    override suspend fun invoke(input: DetermineMatchProfileOnboardingInput): MatchProfileOnboarding {
        val profile = input.profile
        val alreadyOccured = eventEngine.alreadyOccured(MatchProfileStrings.LIKE_ONBOARDING)
        val likeDisallowed = !profile.contactState.likeAllowed()

        // The double negation reduces to this: true only when the event is unseen and a like is
        // allowed.
        val shouldShowOnboarding = alreadyOccured.not() && likeDisallowed.not()

        return when {
            !shouldShowOnboarding -> MatchProfileOnboarding.NotNeeded
            !profile.profileInformation.aboutMeStatement.isNullOrEmpty() -> MatchProfileOnboarding.AboutMeStatementLike
            else -> MatchProfileOnboarding.ProfileLike
        }
    }
}
