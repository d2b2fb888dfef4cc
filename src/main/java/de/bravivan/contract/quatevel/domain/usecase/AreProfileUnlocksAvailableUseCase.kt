/*
 * Returns a plain Boolean, with no loading or error state.
 */
package de.bravivan.contract.quatevel.domain.usecase

/**
 * Whether the member has a profile unlock left to spend.
 */
interface AreProfileUnlocksAvailableUseCase {
    operator fun invoke(): Boolean
}
