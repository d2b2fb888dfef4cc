/*
 * Contract for a suspend use case that reports which conversation onboarding, if any, to show.
 */
package de.bravivan.contract.messaging.screen.domain

interface GetConversationOnboardingUseCase {

    suspend operator fun invoke(): Result

    sealed class Result {
        object NoPictureOnboardingLegacy : Result()

        object IncompleteProfileOnboarding : Result()

        object NotNeeded : Result()
    }
}
