package de.bravivan.tracking.privacysettings

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The server's answer whether the tracking opt-in is asked for in the user's country and language.
 */
@JsonClass(generateAdapter = true)
data class TrackingOptInStatusData(
    @Json(name = "enabled")
    val isEnabled: Boolean,
)
