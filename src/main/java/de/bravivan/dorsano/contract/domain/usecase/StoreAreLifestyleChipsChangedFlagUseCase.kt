/*
 * Declares a synchronous write that sets the stored flag to newFlag.
 */
package de.bravivan.dorsano.contract.domain.usecase

/** Remembers that the profile's lifestyles changed (discovery reloads its suggestions then). */
interface StoreAreLifestyleChipsChangedFlagUseCase {
    operator fun invoke(newFlag: Boolean)
}
