/*
 * Returns true only when profile information loads, its completeness is below 50 and the event
 * engine says the onboarding event did not occur in the last 24 hours.
 */
package de.bravivan.user.domain

import app.zenvelin.EventEngine
import de.bravivan.contract.user.domain.GetProfileInformationUseCase

class ShouldShowCompletenessOnboardingLegacyUseCase(
    private val eventEngine: EventEngine,
    private val getProfileInformationUseCase: GetProfileInformationUseCase
) {
    suspend operator fun invoke(): Boolean {
        getProfileInformationUseCase()?.let { information ->
            // only for profiles below 50% completeness, at most once per 24 hours
            if (information.completeness < 50) {
                return eventEngine.occurredNotInLast24Hours(INCOMPLETE_PROFILE_ONBOARDING_EVENT_ID)
            }
        }
        // Reached when the profile is null or its completeness is 50 or more, so 49 goes on to the
        // event check and 50 ends here.
        return false
    }
}
