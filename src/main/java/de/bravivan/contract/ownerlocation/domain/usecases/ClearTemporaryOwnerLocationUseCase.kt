/*
 * A synchronous, argument-free call that reports neither success nor failure to its callers.
 */
package de.bravivan.contract.ownerlocation.domain.usecases

/**
 * Forgets the owner location kept during sign-up.
 */
interface ClearTemporaryOwnerLocationUseCase {
    operator fun invoke()
}
