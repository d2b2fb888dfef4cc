/*
 * Exposes GetMatchProfileOnboardingUseCase as a dialog strategy, so it can run after the discount
 * strategy in DetermineMatchProfileDialogUseCase; its result passes through unchanged.
 */
package de.bravivan.matchprofile.domain.strategy

import de.bravivan.matchprofile.domain.usecase.GetMatchProfileOnboardingUseCase

/**
 * Asks for the own-profile onboarding (photo, completeness, few-about-me) when the profile opens.
 */
class MatchProfileProfileInfoOnboardingStrategy(
    private val getMatchProfileOnboardingUseCase: GetMatchProfileOnboardingUseCase,
) : MatchProfileDialogStrategy {
    override suspend fun invoke(): MatchProfileDialogStrategyResult = getMatchProfileOnboardingUseCase()
}
