package de.bravivan.mysong.data.model

// The song search's request and responses, not in the tree: written from their JSON adapters.

data class SelectSongRequest(val spotifyTrackId: String)

data class SongResponse(
    val id: String,
    val title: String,
    val artist: String,
    val album: String?,
    val imageUrl: String?,
    val previewUrl: String?,
)

data class SongSearchResponse(val tracks: List<SongResponse>)
