/*
 * Declares a feature toggle for Google registration that is off by default and can be read without
 * a logged-in user.
 */
package registration3

import de.bravivan.contract.featuretoggle.domain.model.FeatureToggle

object GoogleRegistrationToggle : FeatureToggle {
    override val defaultValue: Boolean = false

    override val key = "isGoogleRegistrationEnabled_20231020"

    override val name: String = "Google - Registration"

    override val requiresUserLogin: Boolean = false
}
