/*
 * Contract for onboarding strategies, callable like a suspend function on the shared input through
 * operator invoke.
 */
package de.bravivan.matchprofile.domain.strategy.onboarding

import de.bravivan.matchprofile.domain.model.MatchProfileOnboarding
import de.bravivan.matchprofile.domain.usecase.DetermineMatchProfileOnboardingInput

interface MatchProfileOnboardingStrategy {

    suspend operator fun invoke(input: DetermineMatchProfileOnboardingInput): MatchProfileOnboarding

}
