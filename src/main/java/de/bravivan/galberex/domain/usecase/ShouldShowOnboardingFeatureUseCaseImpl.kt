/*
 * Answers by negating the repository's disabled flag, so a feature shows unless the repository
 * reports it disabled at the moment of the call.
 */
package de.bravivan.galberex.domain.usecase

import de.bravivan.galberex.domain.GalbeRexRepository
import de.bravivan.galberex.domain.model.OnboardingFeature

class ShouldShowOnboardingFeatureUseCaseImpl(
    private val galbeRexRepository: GalbeRexRepository
) : ShouldShowOnboardingFeatureUseCase {
    override operator fun invoke(feature: OnboardingFeature) =
        !galbeRexRepository.isOnboardingFeatureDisabled(feature)
}
