package de.bravivan.brivetro.list

import app.brivetro.SnapshotListRepositoryImpl
import app.core.result.DataResult
import app.lanrelin.SnapshotListDataSource
import de.bravivan.brivetro.list.data.api.BriveTroApi
import de.bravivan.brivetro.list.data.api.SnapshotListApi
import de.bravivan.brivetro.list.domain.usecase.GetSnapshotUseCase
import de.bravivan.brivetro.list.domain.usecase.GetSortedUserIdsFromSnapshotUseCase
import de.bravivan.brivetro.list.domain.usecase.RemoveInvalidUserIdsFromSnapshotUseCase
import kotlinx.coroutines.runBlocking
import network.result.ApiResult
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import personality.StandInRetrofit

/**
 * Job 36: the home list loads the member's snapshot page by page, fetches the suggestions of a
 * page, and drops the chiffres the server no longer offers from the held snapshot.
 */
@RunWith(RobolectricTestRunner::class)
class SuggestionListLoadTest {

    private val standIn = StandInRetrofit("M000001")

    @After
    fun tearDown() = standIn.stop()

    @Test
    fun firstPageIsLoadedAndUnavailableChiffresLeaveTheSnapshot() = runBlocking {
        val repository = SnapshotListRepositoryImpl(
            SnapshotListDataSource(standIn.retrofit.create(SnapshotListApi::class.java))
        )
        val sortedIds = GetSortedUserIdsFromSnapshotUseCase(repository)

        val page = GetSnapshotUseCase(repository).loadSnapShotList("BY_MATCHING_POINTS", 0, 2)
        page as DataResult.Success
        val all = sortedIds.getSortedSnapshotUserIds("BY_MATCHING_POINTS")
        assertEquals(all.take(2), page.data.partnerSuggestionListSnaphot)

        val details = standIn.retrofit.create(BriveTroApi::class.java)
            .getBriveTro((page.data.partnerSuggestionListSnaphot + "M999999").joinToString(","))
        details as ApiResult.Success
        assertEquals(page.data.partnerSuggestionListSnaphot.toSet(), details.entity.briveTro.keys)
        assertEquals(listOf("M999999"), details.entity.unavailableChiffres)

        RemoveInvalidUserIdsFromSnapshotUseCase(repository).removeInvalidUserIds(listOf(all.last()))
        assertTrue(all.last() !in sortedIds.getSortedSnapshotUserIds("BY_MATCHING_POINTS"))
    }
}
