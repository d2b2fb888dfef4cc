/*
 * Fetches the user's song remotely and turns the response into a MySongResult. A success carries a
 * Song, or null when the response has no track. One specific error type maps to Unavailable, and
 * every other error maps to a generic Error.
 */
package profile.editable

import de.bravivan.contract.mysong.domain.model.Song
import de.bravivan.core.models.Result
import de.bravivan.dorsano.core.data.model.MySongUnavailableError
import de.bravivan.dorsano.core.data.model.SongResponse
import de.bravivan.dorsano.core.domain.MySongRepository
import de.bravivan.dorsano.core.domain.model.MySongResult
import app.dorsano.MySongRemoteDataSource

class MySongRepositoryImpl(
    private val getMySongRemoteDataSource: MySongRemoteDataSource,
) : MySongRepository {

    /**
     * Yields null when track is null, so a Success can hold no song.
     */
    private fun SongResponse.toSong(): Song? =
        track?.let {
            Song(
                id = track.id,
                title = track.title,
                artist = track.artist,
                imageUrl = track.imageUrl,
            )
        }

    override suspend fun getSong(): MySongResult =
        when (val result = getMySongRemoteDataSource.getMySong()) {
            is Result.Success -> MySongResult.Success(result.data.toSong())
            is Result.Error -> {
                // Only MySongUnavailableError becomes Unavailable; any other error collapses into
                // MySongResult.Error and its details are dropped.
                when (result.error) {
                    is MySongUnavailableError -> MySongResult.Unavailable
                    else -> MySongResult.Error
                }
            }
        }
}
