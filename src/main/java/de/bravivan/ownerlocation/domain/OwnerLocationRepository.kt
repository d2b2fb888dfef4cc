/*
 * Contract for the stored owner location, which is fetched as a Result, and for a sign-up location
 * that is kept synchronously until cleared.
 */
package de.bravivan.ownerlocation.domain

import de.bravivan.contract.ownerlocation.domain.model.OwnerLocation
import de.bravivan.core.models.Result

interface OwnerLocationRepository {
    suspend fun getOwnerLocation(): Result<OwnerLocation>

    /** The location chosen at sign-up, kept until the account exists. */
    fun getTemporaryOwnerLocation(): OwnerLocation?

    fun storeTemporaryOwnerLocation(ownerLocation: OwnerLocation)

    fun clearTemporaryOwnerLocation()
}
