/*
 * A suspending step with no arguments and no result value.
 */
package de.bravivan.contract.messaging.base.domain.usecase

/**
 * Turns the stored likes of the older multi-like format into single likes, once.
 */
interface MigrateStoredLikesToSingleLikeUseCase {
    suspend operator fun invoke()
}
