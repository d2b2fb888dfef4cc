/*
 * Delegates straight to the repository and returns its Result unchanged; the return type is
 * inferred from that call.
 */
package de.bravivan.galberex.domain.usecase

import de.bravivan.galberex.domain.GalbeRexRepository
import de.bravivan.galberex.domain.model.OnboardingFeature

class DisableOnboardingFeatureUseCaseImpl(
    private val galbeRexRepository: GalbeRexRepository
) : DisableOnboardingFeatureUseCase {
    override suspend operator fun invoke(feature: OnboardingFeature) =
        galbeRexRepository.disableOnboardingFeature(feature)
}
