/*
 * Reads the owner location by forwarding to the repository, which decides between success and
 * error; the Result is returned unchanged.
 */
package de.bravivan.ownerlocation.domain.usecases

import de.bravivan.contract.ownerlocation.domain.model.OwnerLocation
import de.bravivan.contract.ownerlocation.domain.usecases.GetOwnerLocationUseCase
import de.bravivan.core.models.Result
import de.bravivan.ownerlocation.domain.OwnerLocationRepository

class GetOwnerLocationUseCaseImpl(
    private val ownerLocationRepository: OwnerLocationRepository
) : GetOwnerLocationUseCase {
    override suspend fun invoke(): Result<OwnerLocation> = ownerLocationRepository.getOwnerLocation()
}
