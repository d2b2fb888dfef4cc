/*
 * SearchForSongsUseCase emits Initial for a blank query, and otherwise Loading followed by Success
 * or Error.
 */
package de.bravivan.mysong.domain.model

import de.bravivan.contract.mysong.domain.model.Song

/** A song search as it runs (not in the tree: written from the picker's view model and state mapper). */
sealed interface SearchResult {
    data object Initial : SearchResult
    data object Loading : SearchResult
    /**
     * originalQuery is the query exactly as it was searched.
     */
    data class Success(val items: List<Song>, val originalQuery: String) : SearchResult
    data object Error : SearchResult
}
