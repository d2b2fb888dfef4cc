/*
 * Implements the personal-data check by asking the per-country feature use case about
 * GenderInfoOnPersonDataEnabledToggle.
 */
package de.bravivan.diversity.domain

import de.bravivan.contract.featuretoggle.domain.IsFeatureByCountryEnabledUseCase
import de.bravivan.diversity.contract.domain.IsGenderInfoForPersonDataEnabledUseCase
import de.bravivan.diversity.domain.model.GenderInfoOnPersonDataEnabledToggle

/**
 * Whether the gender information is shown with the personal data in the given country.
 */
class IsGenderInfoForPersonDataEnabledUseCaseImpl(
    private val isFeatureByCountryEnabledUseCase: IsFeatureByCountryEnabledUseCase
) : IsGenderInfoForPersonDataEnabledUseCase {
    /**
     * The country string goes to the feature use case unchanged, so callers must pass it in the
     * form that use case expects.
     */
    override suspend fun invoke(country: String): Boolean =
        isFeatureByCountryEnabledUseCase(GenderInfoOnPersonDataEnabledToggle, country)
}
