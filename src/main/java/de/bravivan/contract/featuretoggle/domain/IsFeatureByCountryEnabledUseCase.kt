/*
 * Suspending check of a remote feature toggle, evaluated for the country string passed in.
 */
package de.bravivan.contract.featuretoggle.domain

import de.bravivan.contract.featuretoggle.domain.model.FeatureToggle

interface IsFeatureByCountryEnabledUseCase {
    suspend operator fun invoke(toggle: FeatureToggle, country: String): Boolean
}
