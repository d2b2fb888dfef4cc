package de.bravivan.mysong.data.model

// The song search's request and responses, not in the tree: written from their JSON adapters.

import kotlinx.serialization.Serializable

@Serializable
data class SelectSongRequest(val spotifyTrackId: String)

@Serializable
data class SongResponse(
    val id: String,
    val title: String,
    val artist: String,
    val album: String?,
    val imageUrl: String?,
    val previewUrl: String?,
)

@Serializable
data class SongSearchResponse(val tracks: List<SongResponse>)
