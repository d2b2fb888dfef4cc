/*
 * Offers the add-message onboarding only when the event engine has no record of
 * ADD_MESSAGE_ONBOARDING and the partner's contact state is OUTGOING; if either check fails, the
 * result is NotNeeded.
 */
package de.bravivan.matchprofile.domain.strategy.onboarding

import de.bravivan.contract.matchprofile.domain.model.ContactState
import de.bravivan.contract.matchprofile.domain.model.PartnerProfile
import de.bravivan.matchprofile.domain.model.MatchProfileOnboarding
import de.bravivan.matchprofile.domain.usecase.DetermineMatchProfileOnboardingInput
import app.zenvelin.EventEngine
import onboardingevents.MatchProfileStrings

class AddMessageOnboardingStrategy(
    private val eventEngine: EventEngine
) : MatchProfileOnboardingStrategy {

    override suspend fun invoke(input: DetermineMatchProfileOnboardingInput): MatchProfileOnboarding {
        val hasNotBeenSeenYet = eventEngine.alreadyOccured(MatchProfileStrings.ADD_MESSAGE_ONBOARDING).not()
        val isOutgoing = input.profile.isOutgoing
        return if (hasNotBeenSeenYet && isOutgoing) MatchProfileOnboarding.AddMessage else MatchProfileOnboarding.NotNeeded
    }

    /**
     * True only for ContactState.OUTGOING, so every other contact state yields NotNeeded even when
     * the onboarding was never seen.
     */
    private val PartnerProfile.isOutgoing
        get() = contactState == ContactState.OUTGOING
}
