/*
 * Contract exposing sort options as a state flow, so callers can read the current value or collect
 * updates.
 */
package de.bravivan.messenger.sortingoptions.domain.usecase

import de.bravivan.messenger.sortingoptions.domain.model.SortOptions
import kotlinx.coroutines.flow.StateFlow

interface ObserveSortOptionsUseCase {
    operator fun invoke(): StateFlow<SortOptions>
}
