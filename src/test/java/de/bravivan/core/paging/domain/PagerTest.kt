package de.bravivan.core.paging.domain

import de.bravivan.core.models.Result
import de.bravivan.core.paging.domain.model.PageResponse
import de.bravivan.core.paging.domain.model.PagerResult
import de.bravivan.core.paging.domain.model.PagerTrigger
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class PagerTest {

    private data class Page(val items: List<String>, override val canLoadMore: Boolean) : PageResponse

    private class ListSource(private val pages: Map<Long?, Page>) : PagingSource<Page, String> {
        val stored = MutableStateFlow<List<String>>(emptyList())
        val requestedKeys = mutableListOf<Long?>()

        override fun sourceOfTruth(): Flow<List<String>> = stored
        override suspend fun savePage(page: Page) { stored.value = stored.value + page.items }
        override suspend fun clearAndSave(page: Page) { stored.value = page.items }
        override suspend fun fetchPage(key: Long?): Result<Page> {
            requestedKeys += key
            return pages[key]?.let { Result.Success(it) } ?: Result.Error(IllegalStateException("no page $key"))
        }
    }

    @Test
    fun refreshThenLoadNextAppendsUntilTheLastPageAndStopsThere() = runBlocking {
        val source = ListSource(
            mapOf(
                null to Page(listOf("a", "b"), canLoadMore = true),
                2L to Page(listOf("c"), canLoadMore = false),
            )
        )
        val pager = object : Pager<Page, String>(2, source, null, { loaded -> loaded.size.toLong() }) {}

        assertEquals(true, pager.refresh())
        pager.loadNextPage()
        // The end was reached, so this call must not fetch again.
        pager.loadNextPage()

        assertEquals(listOf(null, 2L), source.requestedKeys)
        assertEquals(
            PagerResult.Content(listOf("a", "b", "c"), PagerTrigger.LOAD_NEXT, true, null),
            pager.stream().first(),
        )
    }
}
