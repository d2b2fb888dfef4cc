/*
 * Feature toggle descriptor for the likes list premium feature, with a default of false and
 * stableForSession set.
 */
package de.bravivan.feturetoggles.toggles.domain

import de.bravivan.contract.featuretoggle.domain.model.FeatureToggle

object LikesListPremiumToggle : FeatureToggle {
    override val defaultValue: Boolean = false
    override val key: String = "likeListAsPremiumFeature_20230515"
    override val name: String = "Likes List as Premium Feature"
    override val stableForSession: Boolean = true
}
