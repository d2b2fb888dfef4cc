/*
 * Builds an OwnerLocation from the sign-up country and language with an empty stateCode and stores
 * it; TemporaryOwnerLocationUseCases delegates its store call here.
 */
package de.bravivan.ownerlocation.domain.usecases

import de.bravivan.contract.ownerlocation.domain.model.OwnerLocation
import de.bravivan.contract.ownerlocation.domain.usecases.StoreTemporaryOwnerLocationUseCase
import de.bravivan.ownerlocation.domain.OwnerLocationRepository

/**
 * Keeps the country and language chosen at sign-up until the account exists; no state is known yet.
 */
class StoreTemporaryOwnerLocationUseCaseImpl(
    private val ownerLocationRepository: OwnerLocationRepository,
) : StoreTemporaryOwnerLocationUseCase {
    override suspend fun invoke(country: String, language: String) {
        ownerLocationRepository.storeTemporaryOwnerLocation(OwnerLocation(country = country, language = language, stateCode = ""))
    }
}
