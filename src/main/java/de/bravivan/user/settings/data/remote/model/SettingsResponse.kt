/*
 * Serializable settings payload whose consent and distance sections may each be null.
 */
package de.bravivan.user.settings.data.remote.model

import kotlinx.serialization.Serializable

@Serializable
data class SettingsResponse(
    val consentSettings: ConsentSettingsResponse?,
    val distanceRanges: List<DistanceRangeResponse>?
)
