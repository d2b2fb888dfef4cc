package de.bravivan.user.settings.data.model

import com.squareup.moshi.JsonClass

/**
 * The base settings as they are kept on the device.
 */
@JsonClass(generateAdapter = true)
data class SettingsDao(
    val consentSettings: ConsentSettingsDao,
    val distanceRanges: List<DistanceRangeDao>
)
