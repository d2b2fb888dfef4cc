/*
 * Serializable track data; only imageUrl may be null, and no field has a default.
 */
package de.bravivan.dorsano.core.data.model

import kotlinx.serialization.Serializable

@Serializable
data class TrackResponse(
    val id: String,
    val title: String,
    val artist: String,
    val imageUrl: String?
)
