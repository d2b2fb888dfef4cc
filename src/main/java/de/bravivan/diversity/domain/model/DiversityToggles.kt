/*
 * Per-country feature toggles of the diversity features. Both are off unless configuration enables
 * them, and each is checked through IsFeatureByCountryEnabledUseCase.
 */
package de.bravivan.diversity.domain.model

import de.bravivan.contract.featuretoggle.domain.model.FeatureToggle

object DiversityRegistrationToggle : FeatureToggle {
    override val key: String = "diversityRegistration"
    override val name: String = "Diversity Registration"
    override val defaultValue: Boolean = false
}

object GenderInfoOnPersonDataEnabledToggle : FeatureToggle {
    override val key: String = "genderInfoOnPersonData"
    override val name: String = "Gender Info On Person Data"
    override val defaultValue: Boolean = false
}
