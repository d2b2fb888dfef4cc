/*
 * Loads pages from a paging source into its local source of truth and pairs the stored items with
 * a small load state machine. loadNextPage takes its key from the stored items, then fetches,
 * saves and briefly waits for the store to emit. refresh fetches from the start key and replaces
 * the stored data. Both drive `state`, and stream() combines it with the stored items into
 * PagerResult values.
 */
package paging.data

import de.bravivan.contract.paging.domain.Pager
import de.bravivan.contract.paging.domain.PagingSource
import de.bravivan.contract.paging.domain.model.PageResponse
import de.bravivan.contract.paging.domain.model.PagerResult
import de.bravivan.contract.paging.domain.model.PagerTrigger
import de.bravivan.contract.paging.domain.strategy.NextPageKeyStrategy
import de.bravivan.core.models.Result
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update

internal class PagerImpl<Page : PageResponse, Item>(
    private val startPage: Int,
    private val pagingSource: PagingSource<Page, Item>,
    private val startKey: Long?,
    private val getNextPageKey: NextPageKeyStrategy<Item>,
    private val refreshDelay: Long,
) : Pager<Item> {

    /**
     * Set from each successful page's canLoadMore. Once true it blocks loadNextPage, and only a
     * successful refresh can clear it. stream() reads it only when data or state emits.
     */
    private var endReached: Boolean = false
    private var emptyListType: String? = null
    /**
     * Stays 0 until the first refresh, so before that any elapsed time exceeds the delay.
     */
    private var lastRefreshMillis = 0L

    // Mutable state of the pager
    private val state = MutableStateFlow<PagerState2>(PagerState2.Idle(PagerTrigger.NONE))
    private val sourceFlow = pagingSource.sourceOfTruth()

    /**
     * Pads a refresh so it lasts at least refreshDelay ms from its start. With refreshDelay 500, a
     * fetch taking 200 ms waits another 300 ms, and one taking 600 ms waits nothing.
     */
    private suspend fun waitRefreshDelay() {
        if (hasNoRefreshDelay()) return
        val time = System.currentTimeMillis() - lastRefreshMillis
        if (time < refreshDelay) delay(refreshDelay - time)
    }

    private fun hasNoRefreshDelay(): Boolean =
        refreshDelay <= 0

    private suspend fun waitForDataToHitDatabase() {
        // Waits at most 100 ms; the stored data shows through stream() whenever it arrives, so the
        // state moves on either way instead of staying at Loading or Refreshing.
        withTimeoutOrNull(100) {
            // Waiting for the first result from the source of truth
            sourceFlow.first()
        }
    }

    override suspend fun loadNextPage() {
        val currentState = state.value
        // Ignore if we are already loading or refreshing, or the end was reached
        if (currentState is PagerState2.Refreshing || currentState is PagerState2.Loading || endReached)
            return
        emptyListType = null
        state.update { PagerState2.Loading }

        // The strategy derives the key from the items currently stored, so the order of stored
        // items determines which page comes next.
        val nextPageKey = getNextPageKey(sourceFlow.first())

        // fetchPage
        when (val result = pagingSource.fetchPage(nextPageKey)) {
            is Result.Success -> {
                pagingSource.savePage(result.data)
                // A page with canLoadMore false sets endReached true, and later loadNextPage calls
                // return at the guard above.
                endReached = result.data.canLoadMore.not()
                emptyListType = result.data.emptyListType
                waitForDataToHitDatabase()
            }
            // Show error
            is Result.Error -> {
                state.update {
                    PagerState2.Error(result.error, PagerTrigger.LOAD_NEXT)
                }
                // Returning here leaves the Error state, which the guard does not block, so a
                // later call can retry.
                return
            }
        }
        state.update { PagerState2.Idle(PagerTrigger.LOAD_NEXT) }
    }

    override suspend fun refresh(): Boolean {
        emptyListType = null
        lastRefreshMillis = System.currentTimeMillis()

        // Update State Machine
        state.update { PagerState2.Refreshing }

        // fetchPage
        val page = when (val result = pagingSource.fetchPage(startKey)) {
            is Result.Success -> {
                endReached = result.data.canLoadMore.not()
                emptyListType = result.data.emptyListType
                result.data
            }
            is Result.Error -> {
                // The delay also applies on failure, so the error appears no sooner than a
                // successful refresh would finish.
                waitRefreshDelay()
                state.update { PagerState2.Error(result.error, PagerTrigger.REFRESH) }

                return false
            }
        }

        waitRefreshDelay()
        // The old data stays stored and visible with Refreshing until this point, after the delay
        // has passed.
        pagingSource.clearAndSave(page)
        waitForDataToHitDatabase()

        // Update State Machine
        state.update { PagerState2.Idle(PagerTrigger.REFRESH) }

        return true
    }

    /**
     * distinctUntilChanged drops results equal to the previous one. debounce(10) keeps only the
     * last result of a burst, such as a database emission followed within 10 ms by the Idle
     * update.
     */
    override fun stream(): Flow<PagerResult<Item>> =
        combine(sourceFlow, state) { data, pagerState ->
            when (pagerState) {
                is PagerState2.Idle -> PagerResult.Content(data, pagerState.pagerTrigger, endReached, emptyListType)
                is PagerState2.Loading -> PagerResult.Loading(data, endReached)
                is PagerState2.Refreshing -> PagerResult.Refreshing(data, endReached)
                is PagerState2.Error -> PagerResult.Error(data, pagerState.throwable, pagerState.pagerTrigger, endReached)
            }
        }.distinctUntilChanged()
            .debounce(10)

    /**
     * Idle and Error record which call produced them, Loading and Refreshing carry nothing, and
     * the pager starts as Idle with NONE.
     */
    sealed class PagerState2 {
        data class Idle(val pagerTrigger: PagerTrigger) : PagerState2()
        object Loading : PagerState2()
        object Refreshing : PagerState2()
        data class Error(
            val throwable: Throwable?,
            val pagerTrigger: PagerTrigger
        ) : PagerState2()
    }
}
