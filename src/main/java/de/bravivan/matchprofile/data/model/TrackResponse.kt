/*
 * Serializable response shape for a track, with an optional image URL.
 */
package de.bravivan.matchprofile.data.model

import kotlinx.serialization.Serializable

@Serializable
data class TrackResponse(
    val id: String,
    val title: String,
    val artist: String,
    val imageUrl: String?
)
