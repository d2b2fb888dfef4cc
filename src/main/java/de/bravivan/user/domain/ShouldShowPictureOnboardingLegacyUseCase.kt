/*
 * Decides whether to show photo onboarding, returning false without profile information and
 * otherwise asking the event engine.
 */
package de.bravivan.user.domain

import app.zenvelin.EventEngine
import de.bravivan.contract.user.domain.GetProfileInformationUseCase

class ShouldShowPictureOnboardingLegacyUseCase(
    private val eventEngine: EventEngine,
    private val getProfileInformationUseCase: GetProfileInformationUseCase
) {
    suspend operator fun invoke(): Boolean {
        val profileInformation = getProfileInformationUseCase.invoke() ?: return false
        // Rejected photos count here too, so photoCount 2 with 2 rejected still returns false.
        if (profileInformation.photoCount != 0) return false

        return eventEngine.occurredNotInLast24Hours(NO_PHOTO_ONBOARDING_EVENT_ID)
    }
}
