/*
 * One-off read of the selected key, without observing later changes.
 */
package de.bravivan.brivetro.sortingoptions.domain.usecase

/**
 * The key of the selected sort option, empty before any options are known.
 */
interface GetSelectedSortOptionUseCase {
    operator fun invoke(): String
}
