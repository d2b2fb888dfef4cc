/*
 * A suspending load; callers unwrap the core Result to reach the OwnerLocation.
 */
package de.bravivan.contract.ownerlocation.domain.usecases

import de.bravivan.contract.ownerlocation.domain.model.OwnerLocation
import de.bravivan.core.models.Result

/**
 * Loads the owner location of the signed-in user from the server.
 */
interface GetOwnerLocationUseCase {
    suspend operator fun invoke(): Result<OwnerLocation>
}
