package de.bravivan.messenger.sortingoptions.domain.usecase

interface GetSelectedSortOptionUseCase {
    operator fun invoke(): String
}
