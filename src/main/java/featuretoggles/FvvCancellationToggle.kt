/*
 * Feature toggle for FVV subscription cancellation, declared with false as its default value.
 */
package featuretoggles

import de.bravivan.contract.featuretoggle.domain.model.FeatureToggle

object FvvCancellationToggle : FeatureToggle {
    override val defaultValue: Boolean = false
    override val key: String = "enableFVVCancellation_20240422"
    override val name: String = "Is FVV subscription cancellation enabled"
}
