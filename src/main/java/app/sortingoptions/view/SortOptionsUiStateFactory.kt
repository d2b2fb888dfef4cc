/*
 * Maps domain sort options to the dialog's state, one row per option, in list order.
 */
package app.sortingoptions.view

import de.bravivan.brivetro.sortingoptions.domain.model.SortOptionMitigation
import de.bravivan.brivetro.sortingoptions.domain.model.SortOptions
import de.bravivan.brivetro.sortingoptions.view.model.SortOptionsUiState

/**
 * Options stay in server order; until valid options are known the dialog shows its loading state.
 */
class SortOptionsUiStateFactory {
    fun create(sortOptions: SortOptions): SortOptionsUiState {
        // Invalid options yield Loading rather than an empty list.
        if (!sortOptions.isValid) return SortOptionsUiState.Loading
        // A row is selected when its key equals selectedSortOption, so if no key matches, no row
        // is selected; any mitigation other than NONE marks the row as a teaser.
        return SortOptionsUiState.Content(
            sortOptions.sortingOptionsList.map { option ->
                SortOptionsUiState.Option(
                    key = option.key,
                    label = option.label,
                    info = option.info,
                    isSelected = option.key == sortOptions.selectedSortOption,
                    hasTeaser = option.sortOptionMitigation != SortOptionMitigation.NONE
                )
            }
        )
    }
}
