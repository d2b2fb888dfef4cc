/*
 * Read-only view of whether the repository currently holds any sort option.
 */
package de.bravivan.brivetro.sortingoptions.domain.usecase

import kotlinx.coroutines.flow.Flow

/**
 * Emits whether sort options exist, and re-evaluates as they change.
 */
interface AreValidSortOptionsAvailableUseCase {
    operator fun invoke(): Flow<Boolean>
}
