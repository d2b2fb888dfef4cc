/*
 * Passes the feature through to the repository and returns its Flow unchanged, so when and how
 * often values arrive is up to the repository.
 */
package de.bravivan.galberex.domain.usecase

import de.bravivan.galberex.domain.GalbeRexRepository
import de.bravivan.galberex.domain.model.OnboardingFeature

class ObserveOnboardingFeatureUseCaseImpl(
    private val galbeRexRepository: GalbeRexRepository
) : ObserveOnboardingFeatureUseCase {
    override operator fun invoke(feature: OnboardingFeature) =
        galbeRexRepository.observeOnboardingFeatureState(feature)
}
