package de.bravivan.ownerlocation.domain.usecases

import de.bravivan.contract.ownerlocation.domain.usecases.ClearTemporaryOwnerLocationUseCase
import de.bravivan.contract.ownerlocation.domain.usecases.StoreTemporaryOwnerLocationUseCase
import de.bravivan.ownerlocation.domain.OwnerLocationRepository

/**
 * The registration's country step stores and clears the sign-up location through one object; the
 * application's owner-location repository keeps it.
 */
class TemporaryOwnerLocationUseCases(ownerLocationRepository: OwnerLocationRepository) :
    StoreTemporaryOwnerLocationUseCase by StoreTemporaryOwnerLocationUseCaseImpl(ownerLocationRepository),
    ClearTemporaryOwnerLocationUseCase by ClearTemporaryOwnerLocationUseCaseImpl(ownerLocationRepository)
