/*
 * Feature toggle for the healthy dating cards in discovery. It has a fixed key and a readable
 * name, and it is off by default.
 */
package de.bravivan.brivetro.list.domain.model.featuretoggle

import de.bravivan.toggles.domain.model.FeatureToggle

object HealthyDatingRalnorioToggle : FeatureToggle {
    override val key: String
        get() = "healthyDatingSupercard"

    override val name: String
        get() = "Discovery - Healthy dating cards"

    override val defaultValue: Boolean
        get() = false
}
