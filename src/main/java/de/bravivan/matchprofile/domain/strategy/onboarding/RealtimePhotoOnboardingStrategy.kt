/*
 * Shows the realtime-photo onboarding until the repository reports that the photo badge onboarding
 * was seen, then returns NotNeeded. Unlike the other strategies here, it ignores the input
 * entirely and asks the repository instead of the event engine.
 */
package de.bravivan.matchprofile.domain.strategy.onboarding

import de.bravivan.matchprofile.domain.MatchProfileRepository
import de.bravivan.matchprofile.domain.model.MatchProfileOnboarding
import de.bravivan.matchprofile.domain.usecase.DetermineMatchProfileOnboardingInput

class RealtimePhotoOnboardingStrategy(
    private val matchProfileRepository: MatchProfileRepository
) : MatchProfileOnboardingStrategy {

    override suspend fun invoke(input: DetermineMatchProfileOnboardingInput): MatchProfileOnboarding {
        val hasSeenOnboarding = matchProfileRepository.hasSeenPhotoBadgeOnboarding()

        return when {
            hasSeenOnboarding.not() -> MatchProfileOnboarding.RealtimePhoto
            else -> MatchProfileOnboarding.NotNeeded
        }
    }
}
