/*
 * Defines a feature toggle singleton with a fixed key and display name, off by default and marked
 * stable for the session.
 */
package de.bravivan.searchsettings.core.domain.model.featuretoggle

import de.bravivan.contract.featuretoggle.domain.model.FeatureToggle

object SearchSettingsPremiumToggle : FeatureToggle {
    override val key: String = "searchSettingsAsPremiumFeature_20240321"
    override val name: String = "Search Settings Premium"
    override val defaultValue: Boolean = false
    override val stableForSession: Boolean = true
}
