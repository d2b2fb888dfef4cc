/*
 * Sets the blocker flag in the shared repository. UnblockOnboardingDialogsUseCase is its
 * counterpart on that same repository.
 */
package de.bravivan.brivetro.list.domain.usecase

import de.bravivan.brivetro.list.domain.repository.OnboardingDialogsBlockerRepository

class BlockOnboardingDialogsUseCase(
    private val onboardingDialogsBlockerRepository: OnboardingDialogsBlockerRepository
) {
    operator fun invoke() = onboardingDialogsBlockerRepository.blockDialogs()
}
