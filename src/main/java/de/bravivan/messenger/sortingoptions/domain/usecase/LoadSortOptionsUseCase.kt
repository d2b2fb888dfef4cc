/*
 * Contract for a suspending trigger that loads sort options.
 */
package de.bravivan.messenger.sortingoptions.domain.usecase

interface LoadSortOptionsUseCase {
    suspend operator fun invoke()
}
