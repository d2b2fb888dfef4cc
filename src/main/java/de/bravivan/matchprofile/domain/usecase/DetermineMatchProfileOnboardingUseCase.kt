/*
 * Feeds the same input to each onboarding strategy and returns the first answer other than
 * NotNeeded, never calling the strategies after it.
 */
package de.bravivan.matchprofile.domain.usecase

import de.bravivan.contract.matchprofile.domain.model.PartnerProfile
import de.bravivan.matchprofile.domain.model.MatchProfileOnboarding
import de.bravivan.matchprofile.domain.strategy.onboarding.MatchProfileOnboardingStrategy

/**
 * What the onboarding strategies decide on: the shown profile and the lifestyle category the
 * member liked last.
 */
data class DetermineMatchProfileOnboardingInput(
    val profile: PartnerProfile,
    val lastLikedCategoryId: Long?,
) {
    /**
     * Returns lastLikedCategoryId as is, including null.
     */
    val lifestyleLikeOnboardingCategoryId: Long? get() = lastLikedCategoryId
}

/**
 * The first onboarding a strategy asks for, in the strategies' order; NotNeeded when none does.
 */
class DetermineMatchProfileOnboardingUseCase(private val strategies: Set<MatchProfileOnboardingStrategy>) {
    suspend operator fun invoke(input: DetermineMatchProfileOnboardingInput): MatchProfileOnboarding {
        // The order is the Set's iteration order, which depends on how the injected Set was built;
        // an empty Set yields NotNeeded.
        for (strategy in strategies) {
            val onboarding = strategy(input)
            if (onboarding != MatchProfileOnboarding.NotNeeded) return onboarding
        }
        return MatchProfileOnboarding.NotNeeded
    }
}
