/*
 * Serializable wrapper holding a single track, which may be null.
 */
package de.bravivan.dorsano.core.data.model

import kotlinx.serialization.Serializable

@Serializable
data class SongResponse(
    val track: TrackResponse?
)
