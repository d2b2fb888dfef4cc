/*
 * Runs the two strategies in a fixed order and calls each one only when reached, so the onboarding
 * checks are skipped once the discount strategy returns a dialog.
 */
package de.bravivan.matchprofile.domain.usecase

import de.bravivan.matchprofile.domain.strategy.MatchProfileDialogStrategyResult
import de.bravivan.matchprofile.domain.strategy.MatchProfileDiscountDialogDisplayStrategy
import de.bravivan.matchprofile.domain.strategy.MatchProfileProfileInfoOnboardingStrategy

/**
 * The dialog the partner profile shows on opening: the discount dialog first, else the profile
 * info onboarding; none while dialogs are suppressed.
 */
class DetermineMatchProfileDialogUseCase(
    private val discountDialogDisplayStrategy: MatchProfileDiscountDialogDisplayStrategy,
    private val profileInfoOnboardingStrategy: MatchProfileProfileInfoOnboardingStrategy,
) {
    suspend operator fun invoke(shouldSuppressDialogs: Boolean): MatchProfileDialogStrategyResult {
        // Suppression is checked before any strategy runs, so neither the discount service nor the
        // onboarding checks are queried.
        if (shouldSuppressDialogs) return MatchProfileDialogStrategyResult.NotNeeded
        for (strategy in listOf(discountDialogDisplayStrategy, profileInfoOnboardingStrategy)) {
            val result = strategy()
            // Compares by equality against the NotNeeded singleton; any other result, including a
            // DiscountDialog, ends the loop.
            if (result != MatchProfileDialogStrategyResult.NotNeeded) return result
        }
        return MatchProfileDialogStrategyResult.NotNeeded
    }
}
