package de.bravivan.messenger.sortingoptions.domain.usecase

import de.bravivan.messenger.sortingoptions.domain.model.SortOptions

interface SaveSortOptionsUseCase {
    operator fun invoke(sortOptions: SortOptions)
}
