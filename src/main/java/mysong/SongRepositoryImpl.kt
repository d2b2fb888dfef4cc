/*
 * Implements SongRepository over SongRemoteDataSource. Remove and select calls pass straight
 * through, while search results are converted from the response's tracks into domain Song objects.
 */
package mysong

import app.mysong.data.SongRemoteDataSource
import de.bravivan.contract.mysong.domain.model.Song
import de.bravivan.core.models.Result
import de.bravivan.mysong.data.model.SongSearchResponse
import de.bravivan.mysong.domain.SongRepository

class SongRepositoryImpl(
    private val remoteDataSource: SongRemoteDataSource
) : SongRepository {
    override suspend fun removeMySong() = remoteDataSource.removeMySong()

    /**
     * Errors are returned as they stand, and only a Success has its data mapped to songs.
     */
    override suspend fun searchForSongs(query: String) = when (val result = remoteDataSource.searchForSongs(query)) {
        is Result.Error -> result
        is Result.Success -> Result.Success(result.data.toSongs())
    }

    override suspend fun selectMySong(songId: String) =
        remoteDataSource.selectMySong(songId)

    /**
     * Maps each track one to one, keeping the order of the tracks.
     */
    private fun SongSearchResponse.toSongs(): List<Song> =
        tracks.map {
            Song(
                id = it.id,
                title = it.title,
                artist = it.artist,
                imageUrl = it.imageUrl
            )
        }
}
