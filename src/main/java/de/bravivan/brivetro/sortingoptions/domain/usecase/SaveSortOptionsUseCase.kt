/*
 * Stores a whole sort state, options and selected key together.
 */
package de.bravivan.brivetro.sortingoptions.domain.usecase

import de.bravivan.brivetro.sortingoptions.domain.model.SortOptions

interface SaveSortOptionsUseCase {
    suspend operator fun invoke(sortOptions: SortOptions)
}
