/*
 * Gives observers the sort state as a StateFlow with a current value.
 */
package de.bravivan.brivetro.sortingoptions.domain.usecase

import de.bravivan.brivetro.sortingoptions.domain.model.SortOptions
import kotlinx.coroutines.flow.StateFlow

interface ObserveSortOptionsUseCase {
    operator fun invoke(): StateFlow<SortOptions>
}
