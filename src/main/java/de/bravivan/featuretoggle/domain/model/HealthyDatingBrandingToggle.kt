/*
 * Defines a single feature toggle object with a lookup key, a display name and a default value of
 * false.
 */
package de.bravivan.featuretoggle.domain.model

import de.bravivan.toggles.domain.model.FeatureToggle

object HealthyDatingBrandingToggle : FeatureToggle {
    override val key: String = "showHealthyDatingFeatureBranding_20211125"
    override val name: String = "HealthyDating - Branding"
    override val defaultValue = false
}
