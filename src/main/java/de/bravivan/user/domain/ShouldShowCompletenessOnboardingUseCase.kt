package de.bravivan.user.domain

import app.zenvelin.EventEngine
import de.bravivan.contract.user.domain.GetProfileInformationUseCase
import de.bravivan.contract.user.domain.IsUserPremiumMemberUseCase

class ShouldShowCompletenessOnboardingUseCase(
    private val eventEngine: EventEngine,
    private val getProfileInformation: GetProfileInformationUseCase,
    private val isUserPremiumMember: IsUserPremiumMemberUseCase
) {
    suspend fun invoke(): Boolean {
        // A missing profile never shows the onboarding, so no event check or premium lookup
        // happens for it.
        val profileInfo = getProfileInformation() ?: return false

        // We only want to show incomplete profile info onboarding when no photo is available
        val hasPhoto = profileInfo.photoCount - profileInfo.rejectedPhotoCount > 0
        // Completeness below 50 counts as incomplete; exactly 50 does not.
        val isIncomplete = profileInfo.completeness < PROFILE_MINIMUM_COMPLETENESS
        // The event engine is always consulted, before the premium check
        val notOccurredRecently = eventEngine.occurredNotInLast24Hours(INCOMPLETE_PROFILE_ONBOARDING_EVENT_ID)

        // Premium members never see it; all four conditions must hold.
        return !isUserPremiumMember() &&
            !hasPhoto &&
            isIncomplete &&
            notOccurredRecently
    }
}
