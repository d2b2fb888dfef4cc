/*
 * Declares a feature toggle as a singleton, with its name, its key and a false default value.
 */
package de.bravivan.dorsano.guidance.domain

import de.bravivan.contract.featuretoggle.domain.model.FeatureToggle

/**
 * The toggle of the new profile-completion nudges; off unless the toggle source enables it.
 */
object NewNudgesToggle : FeatureToggle {
    override val name: String = "New Nudges"
    override val key: String = "newNudgesEnabled"
    override val defaultValue: Boolean = false
}
