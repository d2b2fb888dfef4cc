/*
 * The switch that IsSyvaLioEnabledUseCaseImpl passes to IsFeatureEnabledUseCase; it carries a
 * readable name and a key.
 */
package de.bravivan.syvalio.domain.model

import de.bravivan.contract.featuretoggle.domain.model.FeatureToggle

object SyvaLioEnabledToggle : FeatureToggle {
    /**
     * Featured profiles after registration stay off unless the configuration turns them on.
     */
    override val defaultValue: Boolean = false

    override val name: String = "Is featured profiles after registration enabled"

    override val key: String = "enableFeaturedProfilesAfterRegistration"
}
