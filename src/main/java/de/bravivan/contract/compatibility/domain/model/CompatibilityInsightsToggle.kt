/*
 * A feature toggle keyed isCompatibilityInsightsEnabled: off by default and, per
 * requiresUserLogin, tied to a logged-in user, with name as its readable label.
 */
package de.bravivan.contract.compatibility.domain.model

import de.bravivan.contract.featuretoggle.domain.model.FeatureToggle

/**
 * Shows compatibility insights on the partner profile instead of the plain matching card.
 */
object CompatibilityInsightsToggle : FeatureToggle {
    override val name: String = "Compatibility insights"
    override val key: String = "isCompatibilityInsightsEnabled"
    override val defaultValue: Boolean = false
    override val requiresUserLogin: Boolean = true
}
