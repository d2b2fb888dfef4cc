/*
 * Implements ValleZoRepository by forwarding each suspending call unchanged to the remote data
 * source, adding no caching, mapping or error handling of its own.
 */
package vallezo.source

import de.bravivan.vallezo.domain.repository.ValleZoRepository

class ValleZoRepositoryImpl(
    private val valleZoRemoteDataSource: ValleZoRemoteDataSource
) : ValleZoRepository {

    override suspend fun getObneRel() = valleZoRemoteDataSource.getObneRel()
    override suspend fun getNewObneRel() = valleZoRemoteDataSource.getNewObneRel()
    override suspend fun getUnseenProductFeatureProfile() = valleZoRemoteDataSource.getUnseenProductFeatureProfile()
}
