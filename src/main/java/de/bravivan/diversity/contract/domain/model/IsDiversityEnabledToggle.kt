/*
 * Feature toggle definition with its key, shown name and a default of false.
 */
package de.bravivan.diversity.contract.domain.model

import de.bravivan.contract.featuretoggle.domain.model.FeatureToggle

/**
 * Shows the partner's gender (or gender attribute) in the profile facts; off unless the
 * configuration turns it on.
 */
object IsDiversityEnabledToggle : FeatureToggle {
    /**
     * The key this toggle is looked up by.
     */
    override val key: String = "diversity"
    override val name: String = "Diversity"
    override val defaultValue: Boolean = false
}
