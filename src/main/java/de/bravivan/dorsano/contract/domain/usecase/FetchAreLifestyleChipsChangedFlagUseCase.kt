/*
 * Declares a synchronous read of the lifestyles-changed flag, without suspending.
 */
package de.bravivan.dorsano.contract.domain.usecase

/** Whether the profile's lifestyles changed since discovery last reloaded its suggestions. */
interface FetchAreLifestyleChipsChangedFlagUseCase {
    operator fun invoke(): Boolean
}
