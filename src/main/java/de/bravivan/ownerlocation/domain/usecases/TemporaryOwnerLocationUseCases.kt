package de.bravivan.ownerlocation.domain.usecases

import de.bravivan.contract.ownerlocation.domain.model.OwnerLocation
import de.bravivan.contract.ownerlocation.domain.usecases.ClearTemporaryOwnerLocationUseCase
import de.bravivan.contract.ownerlocation.domain.usecases.StoreTemporaryOwnerLocationUseCase

/**
 * Keeps the country and language chosen at sign-up in memory until the account exists; no state
 * is known yet.
 */
class TemporaryOwnerLocationUseCases : StoreTemporaryOwnerLocationUseCase, ClearTemporaryOwnerLocationUseCase {

    @Volatile
    private var stored: OwnerLocation? = null

    override suspend fun invoke(country: String, language: String) {
        stored = OwnerLocation(country = country, language = language, stateCode = "")
    }

    override fun invoke() {
        stored = null
    }
}
