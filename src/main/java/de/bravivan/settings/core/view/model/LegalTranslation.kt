/*
 * Holds eight legal strings, one for each topic such as conditions, privacy and imprint.
 */
package de.bravivan.settings.core.view.model

data class LegalTranslation(
    val conditions: String,
    val privacy: String,
    val consumerHealth: String,
    val tracking: String,
    val communityGuidelines: String,
    val safety: String,
    val compliance: String,
    val imprint: String,
)
