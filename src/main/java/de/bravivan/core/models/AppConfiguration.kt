/*
 * Read-only values: complianceCountries lists countries as strings, and each Boolean switches a
 * single feature.
 */
package de.bravivan.core.models

/**
 * Build-time switches of the app that the features read instead of asking the server.
 */
interface AppConfiguration {
    val isInAppPurchaseEnabled: Boolean
    val isPhotoObfuscationUserTestEnabled: Boolean
    val isSafetyPreferenceVisible: Boolean
    val shouldCheckForPartnerOptIn: Boolean
    val complianceCountries: List<String>
}
