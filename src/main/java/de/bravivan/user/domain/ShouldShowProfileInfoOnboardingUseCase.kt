/*
 * Decides which profile onboarding to show, if any. Missing profile information gives NotNeeded. A
 * zero photo count that passes the eventEngine check for the no-photo event gives
 * NoPictureOnboarding. A completeness below the minimum that passes the check for the
 * incomplete-profile event gives IncompleteProfileOnboarding.
 */
package de.bravivan.user.domain

import de.bravivan.contract.user.domain.GetProfileInformationUseCase
import app.zenvelin.EventEngine

class ShouldShowProfileInfoOnboardingUseCase(
    private val eventEngine: EventEngine,
    private val getProfileInformationUseCase: GetProfileInformationUseCase
) {
    sealed class Result {
        object IncompleteProfileOnboarding : Result()
        object NoPictureOnboarding : Result()
        object NotNeeded : Result()
    }

    suspend operator fun invoke(): Result {
        val profileInformation = getProfileInformationUseCase() ?: return Result.NotNeeded

        // The eventEngine is consulted only when there are no photos; with one or more photos the
        // flag is false and no call is made.
        val shouldShowNoPhotoOnboarding = if (profileInformation.photoCount == 0) eventEngine.occurredNotInLast24Hours(NO_PHOTO_ONBOARDING_EVENT_ID) else false

        return if (profileInformation.completeness < PROFILE_MINIMUM_COMPLETENESS) {
            val shouldShowIncompleteProfileOnboarding = eventEngine.occurredNotInLast24Hours(INCOMPLETE_PROFILE_ONBOARDING_EVENT_ID)

            // The photo prompt wins when both checks pass, e.g. zero photos and low completeness
            // give NoPictureOnboarding.
            when {
                shouldShowNoPhotoOnboarding -> Result.NoPictureOnboarding
                shouldShowIncompleteProfileOnboarding -> Result.IncompleteProfileOnboarding
                else -> Result.NotNeeded
            }
        } else {
            if (shouldShowNoPhotoOnboarding) Result.NoPictureOnboarding else Result.NotNeeded
        }
    }
}
