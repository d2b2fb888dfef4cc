/*
 * Declares one suspending read that returns the location wrapped in the project's Result type.
 */
package ownerlocation

import de.bravivan.contract.ownerlocation.domain.model.OwnerLocation
import de.bravivan.core.models.Result

/**
 * Where the owner location of the signed-in user is read from.
 */
interface OwnerLocationDataSource {
    suspend fun getOwnerLocation(): Result<OwnerLocation>
}
