/*
 * Turns a query into a cold flow of SearchResult states for the caller to collect, while
 * SongRepository does the actual search.
 */
package de.bravivan.mysong.domain

import de.bravivan.core.models.Result
import de.bravivan.mysong.domain.model.SearchResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf

/**
 * Searches the songs for a query (not in the tree: written from its factory and the picker's view
 * model): loading, then the songs found or the error; an empty query searches nothing.
 */
class SearchForSongsUseCase(private val repository: SongRepository) {
    /**
     * Blank input, spaces included, yields only Initial. Otherwise each collection runs a fresh
     * search, so "abba" emits Loading, then Success(songs, "abba") or Error.
     */
    operator fun invoke(query: String): Flow<SearchResult> =
        if (query.isBlank()) {
            flowOf(SearchResult.Initial)
        } else {
            flow {
                emit(SearchResult.Loading)
                when (val result = repository.searchForSongs(query)) {
                    is Result.Success -> emit(SearchResult.Success(result.data, query))
                    is Result.Error -> emit(SearchResult.Error)
                }
            }
        }
}
