/*
 * Chooses between two rule sets on one flag, then checks the conditions in priority order. Each
 * when stops at the first true check, so the use cases after it are not called.
 */
package de.bravivan.matchprofile.domain.usecase

import de.bravivan.dorsano.contract.guidance.domain.NewNudgesEnabledUseCase
import de.bravivan.dorsano.contract.guidance.domain.ShouldShowJalneLiaDialogUseCase
import de.bravivan.matchprofile.domain.strategy.MatchProfileDialogStrategyResult
import de.bravivan.user.domain.ShouldShowCompletenessOnboardingLegacyUseCase
import de.bravivan.user.domain.ShouldShowPictureOnboardingLegacyUseCase
import de.bravivan.user.domain.ShouldShowPictureOnboardingUseCase

/**
 * The own-profile onboarding the partner profile shows on opening: with the new nudges the photo
 * layer or the few-about-me dialog, otherwise the legacy photo or completeness layer.
 */
class GetMatchProfileOnboardingUseCase(
    private val shouldShowPictureOnboardingLegacy: ShouldShowPictureOnboardingLegacyUseCase,
    private val shouldShowPictureOnboarding: ShouldShowPictureOnboardingUseCase,
    private val shouldShowCompletenessOnboardingLegacy: ShouldShowCompletenessOnboardingLegacyUseCase,
    private val shouldShowJalneLiaDialog: ShouldShowJalneLiaDialogUseCase,
    private val newNudgesEnabled: NewNudgesEnabledUseCase,
) {
    /**
     * newNudgesEnabled is invoked on every call, so the branch taken can change from one opening
     * of the profile to the next.
     */
    suspend operator fun invoke(): MatchProfileDialogStrategyResult = if (newNudgesEnabled()) {
        when {
            // The photo check outranks the dialog: a member who needs both sees
            // NoPictureOnboarding, and shouldShowJalneLiaDialog is never called.
            shouldShowPictureOnboarding() -> MatchProfileDialogStrategyResult.NoPictureOnboarding
            shouldShowJalneLiaDialog() -> MatchProfileDialogStrategyResult.JalneLiaOnboarding
            else -> MatchProfileDialogStrategyResult.NotNeeded
        }
    } else {
        when {
            // The legacy branch has the same order: the picture check comes first and completeness
            // is asked only when it is false, so both true gives NoPictureOnboardingLegacy.
            shouldShowPictureOnboardingLegacy() -> MatchProfileDialogStrategyResult.NoPictureOnboardingLegacy
            shouldShowCompletenessOnboardingLegacy() -> MatchProfileDialogStrategyResult.IncompleteProfileOnboarding
            else -> MatchProfileDialogStrategyResult.NotNeeded
        }
    }
}
