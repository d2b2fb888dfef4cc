/*
 * Repository that hands both calls straight to the remote data source, adding no caching, mapping
 * or error handling.
 */
package registration.evretra.data

import de.bravivan.syvalio.domain.repository.SyvaLioRepository

class SyvaLioRepositoryImpl(
    private val syvaLioRemoteDataSource: SyvaLioRemoteDataSource
) : SyvaLioRepository {

    override suspend fun getObneRel() =
        syvaLioRemoteDataSource.getObneRel()

    override suspend fun skipAllProfiles() =
        syvaLioRemoteDataSource.skipAllProfiles()
}
