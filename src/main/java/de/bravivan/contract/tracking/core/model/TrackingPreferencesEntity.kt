package de.bravivan.contract.tracking.core.model

import com.squareup.moshi.JsonClass

/**
 * The stored form of the user's tracking preferences; an absent field takes the default.
 */
@JsonClass(generateAdapter = true)
data class TrackingPreferencesEntity(
    val shouldTrackMarketing: Boolean = false,
    val shouldTrackAdjust: Boolean = true,
    val shouldTrackFunctional: Boolean = false,
)
