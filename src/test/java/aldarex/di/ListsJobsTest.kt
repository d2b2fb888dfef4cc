package aldarex.di

import aldarex.favorite.di.FavoritesModule
import aldarex.visitor.mapper.VisitorEntityMapper
import aldarex.visitor.mapper.VisitorMapper
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.favorite.ChangeFavoriteStateApiFactory
import app.favorite.ChangeFavoriteStateApiModule
import app.favorite.mapping.FavoriteEntityToFavoriteMapper
import app.favorite.mapping.FavoriteResponseToFavoriteEntityMapper
import app.favorites.FavoritesLocalDataSourceImpl
import app.jalmeza.JalmeZaMapper
import app.matchrequest.outgoing.OutgoingMatchRequestModule
import app.matchrequest.outgoing.OutgoingMatchRequestRepositoryImpl
import app.partner.favorite.ChangeFavoriteStateRemoteDataSource
import datastore.PreferencesStoreImpl
import de.bravivan.aldarex.visitor.data.remote.VisitorsPageRemoteDataSource
import de.bravivan.communication.contract.rights.data.remote.model.JalmeZaResponse
import de.bravivan.communication.contract.rights.domain.model.JalmeZa
import de.bravivan.communication.contract.rights.domain.usecase.StoreJalmeZaUseCase
import de.bravivan.contract.paging.domain.model.PagerResult
import de.bravivan.contract.paging.domain.strategy.NextPageKeyByOffsetStrategy
import de.bravivan.contract.paging.domain.strategy.NextPageKeyByTimestampStrategy
import de.bravivan.core.models.Result
import de.bravivan.partner.favorite.domain.usecase.AddFavoriteUseCase
import de.bravivan.partner.favorite.domain.usecase.RemoveFavoriteUseCase
import dispatchers.DispatcherProvider
import favorite.ChangeFavoriteStateRepositoryImpl
import favorite.data.FavoritesRepository
import favorites.remote.FavoritesRemoteDataSourceImpl
import json.KotlinXJsonSerializer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import local.ListsDatabase
import local.OutgoingMatchRequestLocalDataSource
import matchrequest.outgoing.remote.OutgoingMatchRequestFactory
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import paging.factory.PagerFactoryImpl
import personality.StandInRetrofit
import stubs.backend.endpoints.ListsEndpoints
import visitor.data.VisitorListUserSettingsLocalDataSource
import visitor.data.VisitorsLocalDataSource
import visitorlist.VisitorListModule
import visitors.partnerlist.VisitorsRepositoryImpl

/**
 * Jobs 38, 77, 79 and 80: the lists' repositories and pagers against the stand-in backend, stored
 * in the lists database, as the lists component joins them.
 */
@RunWith(RobolectricTestRunner::class)
class ListsJobsTest {

    @get:Rule
    val folder = TemporaryFolder()

    private val standIn = StandInRetrofit()
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    private val database = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), ListsDatabase::class.java)
        .allowMainThreadQueries().build()

    private val favoritesRepository = FavoritesRepository(
        FavoritesRemoteDataSourceImpl(FavoritesModule.createFavoritesApi(standIn.retrofit)),
        FavoritesLocalDataSourceImpl(scope, database.favoriteDao(), FavoriteResponseToFavoriteEntityMapper(), FavoriteEntityToFavoriteMapper()),
    )

    // The rights mapper and store belong to the communication part; the favorite change only hands
    // the answer's rights on.
    private val storedRights = mutableListOf<String>()
    private val changeFavoriteStateRepository = ChangeFavoriteStateRepositoryImpl(
        object : JalmeZaMapper {
            override fun map(from: JalmeZaResponse) = JalmeZa()
        },
        ChangeFavoriteStateRemoteDataSource(
            ChangeFavoriteStateApiFactory.provideChangeFavoriteStateApi(ChangeFavoriteStateApiModule(), standIn.retrofit)
        ),
    )
    private val storeJalmeZa = object : StoreJalmeZaUseCase {
        override fun invoke(partnerChiffre: String, jalmeZa: JalmeZa) {
            storedRights += partnerChiffre
        }
    }

    @After
    fun tearDown() {
        database.close()
        scope.cancel()
        standIn.stop()
    }

    private fun serverFavorites() = ListsEndpoints.favorites(standIn.backend.store).getValue("M000001")

    @Test
    fun job38_addingAndRemovingAFavoriteReachesTheServerAndTheFavoritesList() = runBlocking {
        val addFavorite = AddFavoriteUseCase(changeFavoriteStateRepository, setOf(favoritesRepository), storeJalmeZa)
        val removeFavorite = RemoveFavoriteUseCase(changeFavoriteStateRepository, setOf(favoritesRepository), storeJalmeZa)

        assertTrue(addFavorite.addFavorite("M000002") is Result.Success)
        assertEquals(setOf("M000002"), serverFavorites())
        assertEquals(listOf("M000002"), favoritesRepository.sourceOfTruth().first().map { it.userId })
        assertEquals(true, changeFavoriteStateRepository.updates.value?.newFavoriteState)

        assertTrue(removeFavorite.removeFavorite("M000002") is Result.Success)
        assertTrue(serverFavorites().isEmpty())
        assertTrue(favoritesRepository.sourceOfTruth().first().isEmpty())
        assertEquals(listOf("M000002", "M000002"), storedRights)
    }

    @Test
    fun job79_favoritesListPagesTheServersFavorites() = runBlocking {
        ListsEndpoints.favorites(standIn.backend.store).getOrPut("M000001") { LinkedHashSet() }.add("M000002")
        val pager = FavoritesModule.createFavoritesPager(PagerFactoryImpl(), favoritesRepository, NextPageKeyByOffsetStrategy())

        pager.stream().first() // opens the database: the pager gives stored data 100 ms after a fetch
        assertTrue(pager.refresh())

        val result = pager.stream().first()
        assertTrue(result is PagerResult.Content)
        assertEquals(listOf("M000002"), result.data.map { it.userId })
    }

    @Test
    fun job80_visitorListShowsVisitorsBlurredWithoutPremium() = runBlocking {
        val preferences = PreferencesStoreImpl(
            PreferenceDataStoreFactory.create(scope = scope) { folder.newFile("lists.preferences_pb").also { it.delete() } },
            DispatcherProvider,
            KotlinXJsonSerializer(Json),
            standIn.crashLogger,
        )
        val mitigationMapper = VisitorListModule.createMitigationMapper(standIn.crashLogger)
        val repository = VisitorsRepositoryImpl(
            VisitorsPageRemoteDataSource(VisitorListModule.createVisitorsApi(standIn.retrofit)),
            VisitorListUserSettingsLocalDataSource(scope, preferences),
            VisitorListModule.createVisitorListRepository(scope, preferences, mitigationMapper),
            VisitorsLocalDataSource(scope, database.visitorDao(), VisitorEntityMapper(), VisitorMapper()),
            VisitorListModule.createPermissionMapper(mitigationMapper),
        )
        val pager = VisitorListModule.createVisitorsPager(PagerFactoryImpl(), repository, NextPageKeyByOffsetStrategy())

        pager.stream().first() // opens the database: the pager gives stored data 100 ms after a fetch
        assertTrue(pager.refresh())

        val visitors = pager.stream().first().data
        assertTrue(visitors.isNotEmpty())
        assertTrue(visitors.all { it.obfuscated })
    }

    @Test
    fun job77_sentMatchRequestsListShowsNewestFirst() = runBlocking {
        ListsEndpoints.sentRequests(standIn.backend.store)["M000001"] = linkedMapOf("M000002" to 1_000L, "M000003" to 2_000L)
        val repository = OutgoingMatchRequestRepositoryImpl(
            OutgoingMatchRequestFactory.newInstance(OutgoingMatchRequestModule.provideApi(standIn.retrofit)),
            OutgoingMatchRequestLocalDataSource(database.outgoingMatchRequestDao(), scope),
        )
        val pager = OutgoingMatchRequestModule.providePager(repository, PagerFactoryImpl(), NextPageKeyByTimestampStrategy())

        pager.stream().first() // opens the database: the pager gives stored data 100 ms after a fetch
        assertTrue(pager.refresh())

        assertEquals(listOf("M000003", "M000002"), pager.stream().first().data.map { it.chiffre })
    }
}
