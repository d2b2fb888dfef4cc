/*
 * Fetches mutual matches from the remote source, passing the timestamp last saved in the local
 * source. Each response entry is mapped to a MutualMatchPhoto with the injected mapper, keeping
 * the order the remote list gives. A failure becomes a Result.Error carrying the throwable from
 * toThrowable. saveMutualMatchTimestamp writes the value that the next getMutualMatches call reads
 * and sends.
 */
package app.brivetro

import app.lanrelin.MutualMatchesRepository2
import de.bravivan.core.models.Result
import de.bravivan.brivetro.list.data.model.MutualMatchResponse
import de.bravivan.brivetro.list.domain.model.MutualMatchPhoto
import de.bravivan.brivetro.list.domain.repository.MutualMatchesRepository
import local.MutualMatchesLocalDataSource
import mapper.Mapper
import network.result.ApiResult

class MutualMatchesRepositoryImpl(
    private val mutualMatchesRemoteDataSource: MutualMatchesRepository2,
    private val mutualMatchesLocalDataSource: MutualMatchesLocalDataSource,
    private val mutualMatchesDomainMapper: Mapper<MutualMatchResponse, MutualMatchPhoto>,
) : MutualMatchesRepository {

    private suspend fun loadSavedTimestamp(): Long = mutualMatchesLocalDataSource.loadSavedTimestamp()

    override suspend fun getMutualMatches(): Result<List<MutualMatchPhoto>> {
        // The timestamp is read again on each call, so a value saved in between takes effect on
        // the next fetch.
        val savedTimestamp = loadSavedTimestamp()
        return when (val result = mutualMatchesRemoteDataSource.getMutualMatches(savedTimestamp)) {
            is ApiResult.Success -> Result.Success(result.entity.mutualMatches.map { mutualMatchesDomainMapper.map(it) })
            is ApiResult.ApiFailure -> Result.Error(result.toThrowable())
        }
    }

    override suspend fun saveMutualMatchTimestamp(timestamp: Long) {
        mutualMatchesLocalDataSource.saveMutualMatchTimestamp(timestamp)
    }
}
