/*
 * Forwards to the repository. invoke is suspend because its contract declares it, though the
 * repository read itself doesn't suspend.
 */
package de.bravivan.ownerlocation.domain.usecases

import de.bravivan.contract.ownerlocation.domain.model.OwnerLocation
import de.bravivan.contract.ownerlocation.domain.usecases.GetTemporaryOwnerLocationUseCase
import de.bravivan.ownerlocation.domain.OwnerLocationRepository

/**
 * The location chosen at sign-up, or null when none is kept.
 */
class GetTemporaryOwnerLocationUseCaseImpl(
    private val ownerLocationRepository: OwnerLocationRepository,
) : GetTemporaryOwnerLocationUseCase {
    override suspend fun invoke(): OwnerLocation? = ownerLocationRepository.getTemporaryOwnerLocation()
}
