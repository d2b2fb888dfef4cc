/*
 * A singleton FeatureToggle that supplies only constants (a key, a display name, a default and a
 * session flag) and holds no state of its own.
 */
package de.bravivan.searchsettings.core.domain.model.featuretoggle

import de.bravivan.contract.featuretoggle.domain.model.FeatureToggle

/**
 * Not in the tree; written from its caller (SmokingSearchSettingsMapper) after
 * SearchSettingsPremiumToggle beside it: whether the smoking setting is a premium feature. The
 * key is this file's own (the tree names none); off unless the configuration says otherwise.
 */
object SmokingPremiumToggle : FeatureToggle {
    /**
     * Changing this string makes it a different toggle key.
     */
    override val key: String = "searchSettingsSmokingAsPremiumFeature"
    override val name: String = "Search Settings Smoking Premium"
    override val defaultValue: Boolean = false
    override val stableForSession: Boolean = true
}
