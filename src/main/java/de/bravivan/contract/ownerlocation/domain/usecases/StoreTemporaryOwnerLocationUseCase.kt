/*
 * Both values are plain strings, and callers get no confirmation that they were stored.
 */
package de.bravivan.contract.ownerlocation.domain.usecases

/**
 * Keeps the country and language chosen at sign-up until the account exists.
 */
interface StoreTemporaryOwnerLocationUseCase {
    suspend operator fun invoke(country: String, language: String)
}
