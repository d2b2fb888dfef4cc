/*
 * Reads back what StoreTemporaryOwnerLocationUseCase kept; being suspend, it must run in a
 * coroutine.
 */
package de.bravivan.contract.ownerlocation.domain.usecases

import de.bravivan.contract.ownerlocation.domain.model.OwnerLocation

/**
 * The owner location kept for a user who is not signed in yet; null when none was stored.
 */
interface GetTemporaryOwnerLocationUseCase {
    suspend operator fun invoke(): OwnerLocation?
}
