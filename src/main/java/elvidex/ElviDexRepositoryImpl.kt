/*
 * Implements ElviDexRepository by passing each profile visit, visitor id then profile id,
 * unchanged to the remote data source.
 */
package elvidex

import visitsremote.ProfileVisitsRemoteDataSource
import de.bravivan.partner.visits.domain.ElviDexRepository

class ElviDexRepositoryImpl(
    private val profileVisitsRemoteDataSource: ProfileVisitsRemoteDataSource
) : ElviDexRepository {

    override suspend fun addProfileVisit(visitorId: String, profileId: String) {
        profileVisitsRemoteDataSource.addProfileVisit(visitorId, profileId)
    }
}
