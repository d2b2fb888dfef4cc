/*
 * Feature toggle singleton with the key isCompatibilityCheckEnabled; it is off by default and
 * marked as needing a logged-in user.
 */
package de.bravivan.compatibilitycheck.contract.domain.model

import de.bravivan.contract.featuretoggle.domain.model.FeatureToggle

/**
 * Shows the compatibility check entry on the partner profile.
 */
object CompatibilityCheckToggle : FeatureToggle {
    override val name: String = "Compatibility check"
    override val key: String = "isCompatibilityCheckEnabled"
    override val defaultValue: Boolean = false
    override val requiresUserLogin: Boolean = true
}
