/*
 * Declares the Google login feature toggle, off by default and usable before a user logs in.
 */
package registration3

import de.bravivan.contract.featuretoggle.domain.model.FeatureToggle

object GoogleLoginFeatureToggle : FeatureToggle {
    override val name: String = "Google - Login"
    override val key: String = "isGoogleLoginEnabled_20231020"
    override val defaultValue: Boolean = false
    override val requiresUserLogin: Boolean = false
}
