/*
 * Feature toggle for lifestyle tags on discovery cards. It has a fixed key and a readable name,
 * and it is off by default.
 */
package de.bravivan.brivetro.list.domain.model

import de.bravivan.toggles.domain.model.FeatureToggle

object LifestyleTagsOnDiscoveryCardToggle : FeatureToggle {
    override val key: String
        get() = "lifestyleTagsOnDiscoveryCard"

    override val name: String
        get() = "Discovery - Lifestyle tags on card"

    override val defaultValue: Boolean
        get() = false
}
