package de.bravivan.core.paging.domain

import de.bravivan.core.models.Result
import de.bravivan.core.paging.domain.model.PageResponse
import de.bravivan.core.paging.domain.model.PagerResult
import de.bravivan.core.paging.domain.model.PagerTrigger
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Keeps one paged list: sourceOfTruth holds the items, state tracks the current load, and stream()
 * merges both for observers.
 */
abstract class Pager<Page : PageResponse, Item>(
    private val pageSize: Int,
    private val pagingSource: PagingSource<Page, Item>,
    private val initialPageKey: Long?,
    private val nextPageKeyGenerator: (List<Item>) -> Long
) {
    private val sourceOfTruth = pagingSource.sourceOfTruth()
    private val state = MutableStateFlow<PagerState>(PagerState.Idle(PagerTrigger.NONE))
    private var endReached = false
    private var emptyListType: String? = null

    suspend fun loadNextPage() {
        // Prevent a new loadNextPage while refreshing, already loading or at the end of the list
        if (state.value is PagerState.Refreshing || state.value is PagerState.Loading || endReached) return

        // Reset the empty list type until the next page has been loaded
        emptyListType = null

        state.update { PagerState.Loading }

        // The next key comes from the items already stored, so it must be read before the new page
        // is saved.
        val pageKey = nextPageKeyGenerator(sourceOfTruth.first())

        when (val result = pagingSource.fetchPage(pageKey)) {
            is Result.Success -> {
                // Save result to pages state.
                pagingSource.savePage(result.data)

                // The end of the list is reached once the page reports it can't load more
                endReached = !result.data.canLoadMore
                // Get list type to show meaningful message if the list is empty after loading next page
                emptyListType = result.data.emptyListType

                // Wait for the source of truth to emit.
                withTimeoutOrNull(100) {
                    // Waits at most 100 ms, so the state can't stay at Loading and block further
                    // loadNextPage calls.
                    sourceOfTruth.first()
                }

                // Set updated state to Idle
                state.update { PagerState.Idle(PagerTrigger.LOAD_NEXT) }
            }
            is Result.Error -> state.update { PagerState.Error(result.error, PagerTrigger.LOAD_NEXT) }
        }
    }

    /**
     * Runs even during an ongoing load; returns true only when the first page was fetched and
     * stored.
     */
    suspend fun refresh(): Boolean {
        emptyListType = null
        state.update { PagerState.Refreshing }

        return when (val result = pagingSource.fetchPage(initialPageKey)) {
            is Result.Success -> {
                endReached = !result.data.canLoadMore
                emptyListType = result.data.emptyListType

                // Clears before saving so the refreshed first page replaces all earlier pages
                // instead of being appended.
                pagingSource.clearAndSave(result.data)

                state.update { PagerState.Idle(PagerTrigger.REFRESH) }

                true
            }
            is Result.Error -> {
                // On failure the stored items are kept, so the list still shows its previous
                // content next to the error.
                state.update { PagerState.Error(result.error, PagerTrigger.REFRESH) }
                false
            }
        }
    }

    /**
     * Emits again whenever either the items or the state change; endReached and emptyListType are
     * read at that moment, not observed.
     */
    fun stream(): Flow<PagerResult<Item>> {
        return combine(sourceOfTruth, state) { data, pagerState ->
            when (pagerState) {
                is PagerState.Idle -> PagerResult.Content(data, pagerState.pagerTrigger, endReached, emptyListType)
                is PagerState.Loading -> PagerResult.Loading(data, endReached)
                is PagerState.Refreshing -> PagerResult.Refreshing(data, endReached)
                is PagerState.Error -> PagerResult.Error(data, pagerState.throwable, pagerState.pagerTrigger, endReached)
            }
        }
    }

    sealed class PagerState {
        data class Idle(val pagerTrigger: PagerTrigger) : PagerState()
        object Loading : PagerState() {
            val pagerTrigger = PagerTrigger.LOAD_NEXT
        }
        object Refreshing : PagerState() {
            val pagerTrigger = PagerTrigger.REFRESH
        }
        data class Error(val throwable: Throwable?, val pagerTrigger: PagerTrigger) : PagerState()
    }
}
