/*
 * Sort state held as one value; the defaults of no options and an empty key give an invalid state.
 */
package de.bravivan.brivetro.sortingoptions.domain.model

data class SortOptions(
    val sortingOptionsList: List<SortingOption> = listOf(),
    val selectedSortOption: String = ""
) {
    /**
     * Valid only when there is at least one option and a non-empty selected key.
     */
    val isValid = sortingOptionsList.isNotEmpty() && selectedSortOption.isNotEmpty()
}
