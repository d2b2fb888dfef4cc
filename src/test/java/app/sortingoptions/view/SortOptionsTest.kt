package app.sortingoptions.view

import android.os.Looper
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import app.data.CrashLogger
import app.lanrelin.SnapshotListDataSource
import app.sortingoptions.contract.SortOptionsContract.SortOptionsUiEffect
import datastore.PreferencesStoreImpl
import de.bravivan.brivetro.list.data.api.SnapshotListApi
import de.bravivan.brivetro.sortingoptions.data.SortOptionsRepositoryImpl
import de.bravivan.brivetro.sortingoptions.domain.model.SortOptions
import de.bravivan.brivetro.sortingoptions.domain.usecase.GetSelectedSortOptionUseCaseImpl
import de.bravivan.brivetro.sortingoptions.domain.usecase.LoadSortOptionsUseCaseImpl
import de.bravivan.brivetro.sortingoptions.domain.usecase.ObserveSortOptionsUseCaseImpl
import de.bravivan.brivetro.sortingoptions.domain.usecase.SaveSelectedSortOptionUseCaseImpl
import de.bravivan.brivetro.sortingoptions.domain.usecase.SaveSortOptionsUseCaseImpl
import de.bravivan.brivetro.sortingoptions.view.model.SortOptionsUiEvent
import de.bravivan.brivetro.sortingoptions.view.model.SortOptionsUiState
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase
import de.bravivan.contract.tracking.core.model.TrackingEvent
import dispatchers.DispatcherProvider
import json.KotlinXJsonSerializer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.json.Json
import network.result.ApiResult
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import personality.StandInRetrofit
import sortingoptions.mapping.PermissionResponseMapper
import sortingoptions.mapping.SortingOptionEntityMapper
import sortingoptions.mapping.SortingOptionResponseMapper
import sortingoptions.mapping.SortingOptionToEntityMapper

/**
 * Job 37: the sort options come with the suggestion snapshot; a locked option leads to the upgrade
 * offer, a free one is saved and the next snapshot is sorted by it.
 */
@RunWith(RobolectricTestRunner::class)
class SortOptionsTest {

    @get:Rule
    val folder = TemporaryFolder()

    private val standIn = StandInRetrofit("M000002")
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    @After
    fun tearDown() {
        scope.cancel()
        standIn.stop()
    }

    /** Runs the test body off the main thread while the main looper (viewModelScope) keeps going. */
    private fun withMainLooper(block: suspend CoroutineScope.() -> Unit) {
        val body = scope.async { block() }
        while (!body.isCompleted) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        runBlocking { body.await() }
    }

    @Test
    fun lockedOptionOffersUpgradeAndAFreeOneSortsTheNextSnapshot() = withMainLooper {
        val crashLogger = object : CrashLogger {
            override fun init(buildVariant: String) = Unit
            override fun logException(throwable: Throwable) = throw throwable
            override fun logMessage(message: String) = Unit
            override fun setUserIdentifier(userId: String) = Unit
        }
        val dataStore = PreferenceDataStoreFactory.create(scope = scope) {
            folder.newFile("sort.preferences_pb").also { it.delete() }
        }
        val repository = SortOptionsRepositoryImpl(
            PreferencesStoreImpl(dataStore, DispatcherProvider, KotlinXJsonSerializer(Json), crashLogger),
            SortingOptionToEntityMapper(),
            SortingOptionEntityMapper()
        )
        val snapshots = SnapshotListDataSource(standIn.retrofit.create(SnapshotListApi::class.java))
        val getSelected = GetSelectedSortOptionUseCaseImpl(repository)

        val first = snapshots.fetchSnapshotList(getSelected()) as ApiResult.Success
        SaveSortOptionsUseCaseImpl(repository)(
            SortOptions(
                sortingOptionsList = SortingOptionResponseMapper(PermissionResponseMapper()).map(first.entity.sortingWrapper.options),
                selectedSortOption = first.entity.sortingWrapper.current
            )
        )

        val viewModel = SortOptionsViewModelImpl(
            ObserveSortOptionsUseCaseImpl(repository),
            LoadSortOptionsUseCaseImpl(repository),
            SaveSelectedSortOptionUseCaseImpl(repository),
            SortOptionsUiStateFactory(),
            object : TrackEventUseCase {
                override fun invoke(trackingEvent: TrackingEvent) = Unit
            }
        )
        val collector = scope.launch { viewModel.uiState.collect { } }
        val content = withTimeout(5_000) {
            viewModel.uiState.first { it is SortOptionsUiState.Content } as SortOptionsUiState.Content
        }
        assertEquals(listOf("BY_MATCHING_POINTS", "BY_NEWEST_FIRST", "BY_DISTANCE"), content.options.map { it.key })
        assertEquals(listOf(false, true, false), content.options.map { it.hasTeaser })

        viewModel.onEvent(SortOptionsUiEvent.OnSortOptionWithTeaserClicked("BY_NEWEST_FIRST"))
        assertEquals(SortOptionsUiEffect.UpgradeSubscription, withTimeout(5_000) { viewModel.eventFlow.first() })

        viewModel.onEvent(SortOptionsUiEvent.OnSortOptionSelected("BY_DISTANCE"))
        assertEquals(SortOptionsUiEffect.DialogVisibilityChanged(true), withTimeout(5_000) { viewModel.eventFlow.first() })
        assertEquals("BY_DISTANCE", getSelected())

        val next = snapshots.fetchSnapshotList(getSelected()) as ApiResult.Success
        assertEquals("BY_DISTANCE", next.entity.sortingWrapper.current)
        collector.cancel()
    }
}
