/*
 * Feature toggle for the occupation tag on discovery cards. It has a fixed key and a readable
 * name, and it is off by default.
 */
package de.bravivan.brivetro.list.domain.model

import de.bravivan.toggles.domain.model.FeatureToggle

object OccupationTagOnDiscoveryCardToggle : FeatureToggle {
    override val key: String
        get() = "occupationTagOnDiscoveryCard"

    override val name: String
        get() = "Discovery - Occupation tag on card"

    override val defaultValue: Boolean
        get() = false
}
