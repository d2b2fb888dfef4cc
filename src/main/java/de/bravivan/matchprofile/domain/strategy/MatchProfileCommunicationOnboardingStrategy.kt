/*
 * Decides whether the match profile dialog shows communication onboarding, based on how often the
 * event in OPEN_MATCH_PROFILE_EVENT_FOR_COMMUNICATION_ONBOARDING has been counted.
 */
package de.bravivan.matchprofile.domain.strategy

import eventengine.EventEngine

class MatchProfileCommunicationOnboardingStrategy(private val eventEngine: EventEngine) : MatchProfileDialogStrategy {
    override suspend operator fun invoke(): MatchProfileDialogStrategyResult =
        if (eventEngine.getEventCount(OPEN_MATCH_PROFILE_EVENT_FOR_COMMUNICATION_ONBOARDING) >= ONBOARDING_COMMUNICATION_MIN_EVENT_COUNT) {
            MatchProfileDialogStrategyResult.CommunicationOnboarding
        } else {
            MatchProfileDialogStrategyResult.NotNeeded
        }
}
