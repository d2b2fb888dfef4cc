/*
 * Chooses which onboarding, if any, the conversation screen shows. The when arms are checked in
 * order. The legacy picture onboarding is shown only when new nudges are off, and any case with
 * nudges on returns NotNeeded. Only after those checks is the completeness check consulted.
 */
package de.bravivan.messaging.screen.domain

import de.bravivan.contract.messaging.screen.domain.GetConversationOnboardingUseCase
import de.bravivan.dorsano.contract.guidance.domain.NewNudgesEnabledUseCase
import de.bravivan.user.domain.ShouldShowCompletenessOnboardingLegacyUseCase
import de.bravivan.user.domain.ShouldShowPictureOnboardingLegacyUseCase

internal class GetConversationOnboardingUseCaseImpl(
    private val shouldShowPictureOnboardingLegacyUseCase: ShouldShowPictureOnboardingLegacyUseCase,
    private val shouldShowCompletenessOnboardingLegacyUseCase: ShouldShowCompletenessOnboardingLegacyUseCase,
    private val newNudgesEnabledUseCase: NewNudgesEnabledUseCase,
) : GetConversationOnboardingUseCase {
    override suspend operator fun invoke() = when {
        !newNudgesEnabledUseCase() && shouldShowPictureOnboardingLegacyUseCase() -> GetConversationOnboardingUseCase.Result.NoPictureOnboardingLegacy
        newNudgesEnabledUseCase() -> GetConversationOnboardingUseCase.Result.NotNeeded
        // Reached only when nudges are off and the picture onboarding is not needed. For example,
        // nudges off, picture false and completeness true gives IncompleteProfileOnboarding.
        shouldShowCompletenessOnboardingLegacyUseCase() -> GetConversationOnboardingUseCase.Result.IncompleteProfileOnboarding
        else -> GetConversationOnboardingUseCase.Result.NotNeeded
    }
}
