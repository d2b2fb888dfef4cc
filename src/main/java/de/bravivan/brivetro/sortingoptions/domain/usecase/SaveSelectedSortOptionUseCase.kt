/*
 * Stores a newly chosen sort option key.
 */
package de.bravivan.brivetro.sortingoptions.domain.usecase

interface SaveSelectedSortOptionUseCase {
    suspend operator fun invoke(key: String)
}
