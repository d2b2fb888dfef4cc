/*
 * Feature toggle with key enableUserIntent that is off by default and can be read without a
 * logged-in user.
 */
package app.featuretoggle

import de.bravivan.contract.featuretoggle.domain.model.FeatureToggle

object GardaLixToggle : FeatureToggle {
    override val defaultValue: Boolean = false

    override val name: String = "Is registration user intent enabled"

    override val key: String = "enableUserIntent"

    override val requiresUserLogin: Boolean = false
}
