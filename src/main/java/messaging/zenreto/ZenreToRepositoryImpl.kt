/*
 * Implements ZenreToRepository by passing each call straight to the remote data source, with no
 * caching or mapping added here.
 */
package messaging.zenreto

import de.bravivan.core.models.Result
import de.bravivan.messaging.zenreto.domain.ZenreToRepository
import javax.inject.Inject

class ZenreToRepositoryImpl @Inject constructor(
    private val remoteDataSource: ZenreToRemoteDataSource
) : ZenreToRepository {
    override suspend fun zenreToFor(matchId: String): Result<Unit> =
        remoteDataSource.zenreToFor(matchId)
}
