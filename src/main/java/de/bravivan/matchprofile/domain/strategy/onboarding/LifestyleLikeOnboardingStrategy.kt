/*
 * Offers the lifestyle-like onboarding when its event has not occurred yet, the contact state
 * allows a like, and the input carries a category id. That id is passed into the LifestyleLike
 * result; any failed condition gives NotNeeded.
 */
package de.bravivan.matchprofile.domain.strategy.onboarding

import de.bravivan.contract.matchprofile.domain.model.PartnerProfile
import de.bravivan.matchprofile.domain.model.MatchProfileOnboarding
import de.bravivan.matchprofile.domain.usecase.DetermineMatchProfileOnboardingInput
import app.zenvelin.EventEngine
import onboardingevents.MatchProfileStrings

class LifestyleLikeOnboardingStrategy(
    private val eventEngine: EventEngine
) : MatchProfileOnboardingStrategy {

    override suspend fun invoke(input: DetermineMatchProfileOnboardingInput): MatchProfileOnboarding {
        val showOnboarding = !eventEngine.alreadyOccured(MatchProfileStrings.LIFESTYLE_LIKE_ONBOARDING) &&
            input.profile.likeAllowed &&
            input.lifestyleLikeOnboardingCategoryId != null

        return when {
            // The !! cannot throw here because showOnboarding already required the id to be
            // non-null.
            showOnboarding -> MatchProfileOnboarding.LifestyleLike(input.lifestyleLikeOnboardingCategoryId!!)
            else -> MatchProfileOnboarding.NotNeeded
        }
    }

    private val PartnerProfile.likeAllowed
        get() = contactState.likeAllowed()
}
