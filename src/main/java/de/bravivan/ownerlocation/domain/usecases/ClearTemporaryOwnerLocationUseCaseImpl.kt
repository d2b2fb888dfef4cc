/*
 * Forwards straight to the repository; TemporaryOwnerLocationUseCases reuses this class for its
 * clear call.
 */
package de.bravivan.ownerlocation.domain.usecases

import de.bravivan.contract.ownerlocation.domain.usecases.ClearTemporaryOwnerLocationUseCase
import de.bravivan.ownerlocation.domain.OwnerLocationRepository

/**
 * Forgets the location chosen at sign-up.
 */
class ClearTemporaryOwnerLocationUseCaseImpl(
    private val ownerLocationRepository: OwnerLocationRepository,
) : ClearTemporaryOwnerLocationUseCase {
    override fun invoke() = ownerLocationRepository.clearTemporaryOwnerLocation()
}
