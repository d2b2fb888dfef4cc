/*
 * Feature switch for the featured single profile. It is looked up by its key and is off by
 * default.
 */
package de.bravivan.vallezo.domain.model

import de.bravivan.contract.featuretoggle.domain.model.FeatureToggle

object ValleZoToggle : FeatureToggle {
    override val defaultValue: Boolean = false

    override val name: String = "Is featured single profile enabled"

    override val key: String = "enableProductFeaturedProfile"
}
