/*
 * Defines one feature toggle that is off by default, is looked up under its key, and is marked
 * stable for the session.
 */
package de.bravivan.toggles.domain.model

object MatchRequestToggle : FeatureToggle {
    override val defaultValue: Boolean = false
    override val name: String = "MatchRequest"
    override val key: String = "matchRequestListsEnabled_20230125"
    override val stableForSession: Boolean = true
}
