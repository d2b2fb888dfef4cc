/*
 * Contract for loading a SongResponse, with failures carried as an Error Result.
 */
package app.dorsano

import de.bravivan.core.models.Result
import de.bravivan.dorsano.core.data.model.SongResponse

interface MySongRemoteDataSource {
    suspend fun getMySong(): Result<SongResponse>
}
