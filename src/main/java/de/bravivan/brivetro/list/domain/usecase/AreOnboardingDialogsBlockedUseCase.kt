/*
 * Reports whether onboarding dialogs are blocked by asking the shared blocker repository. The
 * block and unblock use cases change the same repository.
 */
package de.bravivan.brivetro.list.domain.usecase

import de.bravivan.brivetro.list.domain.repository.OnboardingDialogsBlockerRepository

class AreOnboardingDialogsBlockedUseCase(
    private val onboardingDialogsBlockerRepository: OnboardingDialogsBlockerRepository
) {
    operator fun invoke(): Boolean = onboardingDialogsBlockerRepository.areDialogsBlocked()
}
