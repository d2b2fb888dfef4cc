/*
 * Moshi-stored form of the three consent-required flags. Unlike ConsentSettingsResponse, every
 * flag here is non-null.
 */
package de.bravivan.user.settings.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConsentSettingsDao(
    val isConsentToStoreEthnicityRequired: Boolean,
    val isConsentToStorePoliticalViewRequired: Boolean,
    val isConsentToStoreReligionRequired: Boolean
)
