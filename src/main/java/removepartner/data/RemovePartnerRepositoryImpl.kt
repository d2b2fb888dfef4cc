/*
 * Implements the domain repository for removing a partner by passing the partner id straight to
 * the remote data source and returning its Result unchanged.
 */
package removepartner.data

import app.removepartner2.RemovePartnerRemoteDataSource
import de.bravivan.core.models.Result
import de.bravivan.removepartner.domain.RemovePartnerRepository

class RemovePartnerRepositoryImpl(
    private val removePartnerRemoteDataSource: RemovePartnerRemoteDataSource,
) : RemovePartnerRepository {
    override suspend fun removePartner(partnerId: String): Result<Unit> {
        return removePartnerRemoteDataSource.removePartner(partnerId)
    }
}
