/*
 * Passes location reads straight to the data source, with no caching. Separately it keeps one
 * temporary location in memory, which callers store, read and clear apart from the fetched one.
 */
package ownerlocation.data

import de.bravivan.contract.ownerlocation.domain.model.OwnerLocation
import de.bravivan.core.models.Result
import de.bravivan.ownerlocation.domain.OwnerLocationRepository
import ownerlocation.OwnerLocationDataSource

/**
 * Reads the owner location from its data source on every call.
 */
class OwnerLocationRepositoryImpl(
    private val ownerLocationDataSource: OwnerLocationDataSource
) : OwnerLocationRepository {
    override suspend fun getOwnerLocation(): Result<OwnerLocation> = ownerLocationDataSource.getOwnerLocation()

    @Volatile
    private var temporaryOwnerLocation: OwnerLocation? = null

    override fun getTemporaryOwnerLocation(): OwnerLocation? = temporaryOwnerLocation

    override fun storeTemporaryOwnerLocation(ownerLocation: OwnerLocation) {
        temporaryOwnerLocation = ownerLocation
    }

    override fun clearTemporaryOwnerLocation() {
        temporaryOwnerLocation = null
    }
}
