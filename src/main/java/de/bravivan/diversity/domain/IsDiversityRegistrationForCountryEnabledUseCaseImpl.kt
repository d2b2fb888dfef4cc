/*
 * Implements the registration check by asking the per-country feature use case about
 * DiversityRegistrationToggle.
 */
package de.bravivan.diversity.domain

import de.bravivan.contract.featuretoggle.domain.IsFeatureByCountryEnabledUseCase
import de.bravivan.diversity.contract.domain.IsDiversityRegistrationForCountryEnabledUseCase
import de.bravivan.diversity.domain.model.DiversityRegistrationToggle

/**
 * Whether the registration offers gender attributes in the given country.
 */
class IsDiversityRegistrationForCountryEnabledUseCaseImpl(
    private val isFeatureByCountryEnabledUseCase: IsFeatureByCountryEnabledUseCase
) : IsDiversityRegistrationForCountryEnabledUseCase {
    /**
     * The country string goes to the feature use case unchanged, so callers must pass it in the
     * form that use case expects.
     */
    override suspend fun invoke(country: String): Boolean =
        isFeatureByCountryEnabledUseCase(DiversityRegistrationToggle, country)
}
