/*
 * Marks the photo badge onboarding as seen by delegating straight to the match profile repository.
 */
package de.bravivan.matchprofile.domain.usecase

import de.bravivan.matchprofile.domain.MatchProfileRepository

class SetPhotoBadgeOnboardingSeenUseCase(private val matchProfileRepository: MatchProfileRepository) {
    suspend operator fun invoke() {
        matchProfileRepository.setPhotoBadgeOnboardingSeen()
    }
}
