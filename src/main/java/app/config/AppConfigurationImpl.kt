/*
 * Supplies fixed AppConfiguration values: every flag and the country list are set once at
 * construction and never change at runtime.
 */
package app.config

import de.bravivan.core.models.AppConfiguration

internal class AppConfigurationImpl : AppConfiguration {
    override val isInAppPurchaseEnabled: Boolean = true
    override val isPhotoObfuscationUserTestEnabled: Boolean = false
    override val isSafetyPreferenceVisible: Boolean = true
    override val shouldCheckForPartnerOptIn: Boolean = true
    override val complianceCountries: List<String> = listOf("AT", "BE", "DE", "FR", "IT", "NL")
}
