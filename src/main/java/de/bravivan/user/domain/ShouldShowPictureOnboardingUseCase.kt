/*
 * Decides photo onboarding from profile information and the event engine; missing profile
 * information yields false.
 */
package de.bravivan.user.domain

import app.zenvelin.EventEngine
import de.bravivan.contract.user.domain.GetProfileInformationUseCase

class ShouldShowPictureOnboardingUseCase(
    private val eventEngine: EventEngine,
    private val getProfileInformationUseCase: GetProfileInformationUseCase
) {
    suspend operator fun invoke(): Boolean {
        val profileInformation = getProfileInformationUseCase.invoke() ?: return false
        // Only non-rejected photos count: photoCount 2 with 2 rejected gives 0, so the event
        // engine decides.
        if (profileInformation.photoCount - profileInformation.rejectedPhotoCount > 0) return false

        return eventEngine.occurredNotInLast24Hours(NO_PHOTO_ONBOARDING_EVENT_ID)
    }
}
