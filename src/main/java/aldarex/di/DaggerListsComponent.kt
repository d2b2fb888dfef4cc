/*
 * Dependency graph for the lists part: favorites, visitors, incoming and sent match requests, and
 * the lists tab. Long-lived pieces are Kotlin lazy values, built on first use and then reused for
 * the component's life. These are the Room database, the repositories and the stores. Use cases,
 * presenters, routers and navigators are made anew on each call. The application's graph comes in
 * as ListsDependencies. Screens reach this graph through the provider interfaces, whose
 * presenters, routers and directions fill fragment fields when a screen attaches. Favorite changes
 * go through one repository, which then notifies the favorites and visitor repositories so both
 * lists follow.
 */
package aldarex.di

import actionbuttons.FloatingActionButtons
import aldarex.TranslatorViewModelFactory
import aldarex.favorite.di.FavoritesModule
import aldarex.favorite.di.FavoritesNavigatorFactory
import aldarex.favorite.di.RouterFactoryProvider
import aldarex.favorite.di.ScreenRouter
import aldarex.visitor.mapper.VisitorEntityMapper
import aldarex.visitor.mapper.VisitorMapper
import android.app.Activity
import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController
import androidx.room.Room
import app.core.resources.NavigationController
import app.favorite.ChangeFavoriteStateApiFactory
import app.favorite.ChangeFavoriteStateApiModule
import app.favorite.mapping.FavoriteEntityToFavoriteMapper
import app.favorite.mapping.FavoriteResponseToFavoriteEntityMapper
import app.favorites.FavoritesLocalDataSourceImpl
import app.matchrequest.incoming.IxnoTroListDirections
import app.matchrequest.incoming.IxnoTroUiStateMapper
import app.matchrequest.outgoing.OutgoingMatchRequestInjector
import app.matchrequest.outgoing.OutgoingMatchRequestInjectorImpl
import app.matchrequest.outgoing.OutgoingMatchRequestModule
import app.matchrequest.outgoing.OutgoingMatchRequestRepositoryImpl
import app.partner.favorite.ChangeFavoriteStateRemoteDataSource
import dagger.internal.Provider
import de.bravivan.aldarex.lists.view.TabbedListsFragment
import de.bravivan.aldarex.visitor.data.remote.VisitorsPageRemoteDataSource
import de.bravivan.aldarex.visitor.domain.usecase.IsVisitorListEnabledUseCaseImpl
import de.bravivan.aldarex.visitor.domain.usecase.SetVisitorListScreenVisibleUseCase
import de.bravivan.contract.paging.domain.strategy.NextPageKeyByOffsetStrategy
import de.bravivan.contract.paging.domain.strategy.NextPageKeyByTimestampStrategy
import de.bravivan.matchrequest.incoming.domain.usecase.RemoveMatchRequestUseCase
import de.bravivan.communication.messaging.domain.OnMessageSentListener
import de.bravivan.matchrequest.incoming.domain.CurrentlyOpenedMatchRequestStore
import de.bravivan.matchrequest.incoming.domain.listeners.RemoveMatchRequestOnMessageSentListener_Factory
import de.bravivan.matchrequest.incoming.domain.listeners.RemoveMatchRequestOnProfileBlockedListener_Factory
import de.bravivan.matchrequest.incoming.domain.usecase.RemoveOrFlagPendingRemoveMatchRequestUseCase_Factory
import de.bravivan.partner.block.domain.OnProfileBlockedListener
import de.bravivan.matchrequest.incoming.view.IxnoTroFragment
import de.bravivan.matchrequest.incoming.view.IxnoTroViewModel
import de.bravivan.partner.favorite.domain.ChangeFavoriteStateRepository
import de.bravivan.partner.favorite.domain.OnFavoriteStateChangedListener
import de.bravivan.partner.favorite.domain.usecase.AddFavoriteUseCase
import de.bravivan.partner.favorite.domain.usecase.AddFavoriteUseCase_Factory
import de.bravivan.partner.favorite.domain.usecase.RemoveFavoriteUseCase
import de.bravivan.partner.favorite.domain.usecase.RemoveFavoriteUseCase_Factory
import favorite.ChangeFavoriteStateRepositoryImpl
import favorite.data.FavoritesRepository
import favorites.di.DependencyFactory
import favorites.di.EssexState
import favorites.di.FavoritesPresenterFactory
import favorites.di.FavoritesPresenterProvider
import favorites.di.PresenterMembersInjector
import favorites.remote.FavoritesRemoteDataSourceImpl
import ixnotro.IxnoTroRemoteDataSource
import ixnotro.IxnoTroRepositoryImpl
import local.ListsDatabase
import local.OutgoingMatchRequestLocalDataSource
import matchrequest.IxnoTroPagers
import matchrequest.IxnoTroPresenter
import matchrequest.IxnoTroPresenterProvider
import matchrequest.navigation.IxnoTroListNavigatorFactory
import matchrequest.incoming.mapping.EmptyIncomingListMapper
import matchrequest.incoming.mapping.MessageItemMapper
import matchrequest.inject.MatchRequestModule
import matchrequest.outgoing.remote.OutgoingMatchRequestFactory
import teaser.OfferingTeaserViewModelFactory
import visitor.data.VisitorListUserSettingsLocalDataSource
import visitor.data.VisitorsLocalDataSource
import visitorlist.ProfileDirections
import visitorlist.VisitorListComponent
import visitorlist.VisitorListDirectionsProvider
import visitorlist.VisitorListModule
import visitorlist2.VisitorListMembersInjector
import visitorlist2.VisitorListPresenterBuilder
import visitorlist2.VisitorListPresenterFactoryProvider
import visitorlist2.VisitorListScreen
import visitorlist2.VisitorListStateProvider
import visitors.partnerlist.VisitorListScreenVisibleStoreImpl
import visitors.partnerlist.VisitorsRepositoryImpl

/**
 * The lists part's graph, written in the style of a generated component: favorites, visitors,
 * sent match requests, the lists tab and the favorite state change they share. The application
 * builds it once with its own graph as [ListsDependencies] and hands it out through the provider
 * interfaces it implements.
 */
class DaggerListsComponent private constructor(
    private val deps: ListsDependencies,
) : VisitorListComponent, RouterFactoryProvider, AldaRexComponent, IxnoTroPresenterProvider {

    /**
     * One Room database file backs the favorites, visitors and sent match requests. A default
     * Kotlin lazy is synchronized, so concurrent first reads build the database only once.
     */
    private val database: Lazy<ListsDatabase> = lazy {
        // The database is built with the context from the dependencies, by whichever repository
        // first needs a DAO.
        Room.databaseBuilder(deps.context(), ListsDatabase::class.java, DATABASE_NAME).build()
    }

    // Favorite state change (job: add or remove a favorite)
    private val changeFavoriteStateRepository: Lazy<ChangeFavoriteStateRepository> = lazy {
        // Combines the remote add-and-remove API with the mapper from the application's graph. One
        // instance serves both the add and the remove use cases.
        ChangeFavoriteStateRepositoryImpl(
            deps.jalmeZaMapper(),
            ChangeFavoriteStateRemoteDataSource(
                ChangeFavoriteStateApiFactory.provideChangeFavoriteStateApi(ChangeFavoriteStateApiModule(), deps.retrofit())
            ),
        )
    }

    // Favorites list
    private val favoritesLocalDataSource: Lazy<FavoritesLocalDataSourceImpl> = lazy {
        // Takes the application scope, the shared database's favorite DAO, and two mappers: one
        // from response to entity and one from entity to favorite.
        FavoritesLocalDataSourceImpl(
            deps.applicationScope(),
            database.value.favoriteDao(),
            FavoriteResponseToFavoriteEntityMapper(),
            FavoriteEntityToFavoriteMapper(),
        )
    }

    /**
     * Joins remote favorite pages with the local cache. The same instance is also notified of
     * confirmed favorite changes.
     */
    private val favoritesRepository: Lazy<FavoritesRepository> = lazy {
        FavoritesRepository(
            FavoritesRemoteDataSourceImpl(FavoritesModule.createFavoritesApi(deps.retrofit())),
            favoritesLocalDataSource.value,
        )
    }

    // Visitor list
    private val visitorListScreenVisibleStore = lazy { VisitorListScreenVisibleStoreImpl() }

    /**
     * The visitor repository combines remote pages, the user's list settings, list state kept in
     * preferences, the local cache and the permission mapper.
     */
    private val visitorsRepository: Lazy<VisitorsRepositoryImpl> = lazy {
        // The list repository and the permission mapper share one mitigation mapper, built with
        // the crash logger.
        val mitigationMapper = VisitorListModule.createMitigationMapper(deps.crashLogger())
        VisitorsRepositoryImpl(
            VisitorsPageRemoteDataSource(VisitorListModule.createVisitorsApi(deps.retrofit())),
            VisitorListUserSettingsLocalDataSource(deps.applicationScope(), deps.preferencesStore()),
            VisitorListModule.createVisitorListRepository(deps.applicationScope(), deps.preferencesStore(), mitigationMapper),
            VisitorsLocalDataSource(deps.applicationScope(), database.value.visitorDao(), VisitorEntityMapper(), VisitorMapper()),
            VisitorListModule.createPermissionMapper(mitigationMapper),
        )
    }

    // Sent match requests
    private val outgoingMatchRequestRepository: Lazy<OutgoingMatchRequestRepositoryImpl> = lazy {
        // Sent requests combine the remote API with a local cache in the shared database.
        OutgoingMatchRequestRepositoryImpl(
            OutgoingMatchRequestFactory.newInstance(OutgoingMatchRequestModule.provideApi(deps.retrofit())),
            OutgoingMatchRequestLocalDataSource(database.value.outgoingMatchRequestDao(), deps.applicationScope()),
        )
    }

    // Incoming match requests
    private val ixnoTroRepository: Lazy<IxnoTroRepositoryImpl> = lazy {
        // Incoming requests have only a remote source here; no DAO is used.
        IxnoTroRepositoryImpl(IxnoTroRemoteDataSource(MatchRequestModule().createApi(deps.retrofit())))
    }

    /**
     * All remove use cases share this one store, so they see the same currently opened request.
     */
    private val currentlyOpenedMatchRequestStore = lazy { CurrentlyOpenedMatchRequestStore() }

    /** The developer settings empty both match request lists this component keeps. */
    fun clearIncomingMatchRequestsCacheUseCase() =
        de.bravivan.matchrequest.contract.incoming.domain.usecase.ClearIncomingMatchRequestsCacheUseCase(ixnoTroRepository.value)

    /**
     * Like the incoming one, this wraps the same repository instance that the sent-request list
     * reads.
     */
    fun clearOutgoingMatchRequestsCacheUseCase() =
        de.bravivan.matchrequest.contract.incoming.outgoing.domain.usecase.ClearOutgoingMatchRequestsCacheUseCase(outgoingMatchRequestRepository.value)

    /**
     * A new use case is made on each call, but it works over the shared incoming repository and
     * the shared opened-request store.
     */
    private fun removeOrFlagPendingRemoveMatchRequestUseCase() =
        RemoveOrFlagPendingRemoveMatchRequestUseCase_Factory.newInstance(ixnoTroRepository.value, currentlyOpenedMatchRequestStore.value)

    /** A reply to a request takes it off the incoming list this component shows. */
    fun removeMatchRequestOnMessageSentListener(): OnMessageSentListener =
        RemoveMatchRequestOnMessageSentListener_Factory.newInstance(deps.applicationScope(), removeOrFlagPendingRemoveMatchRequestUseCase())

    /** A blocked partner's request leaves the incoming list too (the block use case's listeners). */
    fun onProfileBlockedListeners(): Set<OnProfileBlockedListener> =
        setOf(RemoveMatchRequestOnProfileBlockedListener_Factory.newInstance(deps.applicationScope(), removeOrFlagPendingRemoveMatchRequestUseCase()))

    /**
     * Each call returns a new presenter. Its bind sets the fragment's view model factory and
     * navigator factory, so bind must run before the fragment uses either one.
     */
    override fun createPresenter(): IxnoTroPresenter = object : IxnoTroPresenter() {
        override fun bind(fragment: IxnoTroFragment) {
            fragment.viewModelFactory = object : IxnoTroViewModel.Factory {
                // Each create makes a new view model: incoming requests paged by timestamp, a
                // UI-state mapper that uses the premium status, and a remove use case.
                override fun create(): IxnoTroViewModel = IxnoTroViewModel(
                    IxnoTroPagers.createPager(ixnoTroRepository.value, deps.pagerFactory(), NextPageKeyByTimestampStrategy()),
                    IxnoTroUiStateMapper(MessageItemMapper(deps.translator()), deps.isUserPremiumMemberUseCase(), EmptyIncomingListMapper()),
                    RemoveMatchRequestUseCase(ixnoTroRepository.value),
                )
            }
            // The navigator factory takes the unlock dialogs, the directions, the snackbars, the
            // onboarding manager and the paywall from the application graph.
            fragment.navigatorFactory = IxnoTroListNavigatorFactory(
                deps.unlockProfileDialogFactory(),
                deps.allUnlocksRedeemedDialogFragmentFactory(),
                IxnoTroListDirections(),
                deps.snackbarFactory(),
                deps.matchRequestOnboardingManager(),
                deps.paywallBuilder(),
            )
        }
    }

    /**
     * The lists that follow a confirmed favorite change.
     */
    fun onFavoriteStateChangedListeners(): Set<OnFavoriteStateChangedListener> =
        setOf(favoritesRepository.value, visitorsRepository.value)

    /**
     * Returns the same repository instance that the add and remove use cases are built on.
     */
    fun changeFavoriteStateRepository(): ChangeFavoriteStateRepository = changeFavoriteStateRepository.value

    /**
     * Kept internal, so only code in the same module can reach the shared sent-request repository.
     */
    internal fun outgoingMatchRequestRepository(): OutgoingMatchRequestRepositoryImpl = outgoingMatchRequestRepository.value

    /**
     * Each call gives a new factory over the shared sent-request repository.
     */
    fun outgoingMatchRequestInjectorFactory(): OutgoingMatchRequestInjector.Factory =
        OutgoingMatchRequestInjectorImpl.Factory(outgoingMatchRequestRepository.value, deps.pagerFactory(), deps.translator())

    /**
     * Each call builds a new use case with a new listener set, which holds the same two lazily
     * built repositories.
     */
    fun addFavoriteUseCase(): AddFavoriteUseCase = AddFavoriteUseCase_Factory.newInstance(
        changeFavoriteStateRepository.value, onFavoriteStateChangedListeners(), deps.storeJalmeZaUseCase()
    )

    /**
     * Built the same way as the add use case, with the same shared repository and listeners.
     */
    fun removeFavoriteUseCase(): RemoveFavoriteUseCase = RemoveFavoriteUseCase_Factory.newInstance(
        changeFavoriteStateRepository.value, onFavoriteStateChangedListeners(), deps.storeJalmeZaUseCase()
    )

    /**
     * Built once, when the component is constructed. Each create binds a VisitorListDirections to
     * one screen's fragment manager, activity, nav controller, context and fragment.
     */
    override val directionsFactory: ProfileDirections.ProfileDirectionsFactory =
        object : ProfileDirections.ProfileDirectionsFactory {
            override fun create(
                fragmentManager: FragmentManager,
                activity: Activity,
                navController: NavController,
                context: Context,
                fragment: Fragment,
            ): ProfileDirections = VisitorListDirections(fragmentManager, activity, navController, context, fragment)
        }

    /**
     * Each call returns a new factory. Its create gives a FavoritesScreenRouter over the screen
     * objects passed in.
     */
    override fun getRouterFactory(): ScreenRouter.Factory = object : ScreenRouter.Factory {
        override fun create(
            fragmentManager: FragmentManager,
            activity: Activity,
            navController: NavigationController,
            context: Context,
            fragment: Fragment,
        ): ScreenRouter = FavoritesScreenRouter(fragmentManager, navController, context, fragment)
    }

    /**
     * The translator and the teaser's premium use case come from the application graph on each
     * injection.
     */
    override fun inject(fragment: TabbedListsFragment) {
        fragment.translator = deps.translator()
        fragment.viewModelFactory = TranslatorViewModelFactory(deps.translator())
        fragment.offeringTeaserViewModelFactory = OfferingTeaserViewModelFactory(deps.isUserPremiumMemberUseCase())
    }

    /**
     * An inner class, so it reaches the component's repositories and dependencies.
     */
    private inner class VisitorListDirections(
        private val fragmentManager: FragmentManager,
        private val activity: Activity,
        private val navController: NavController,
        private val context: Context,
        private val fragment: Fragment,
    ) : ProfileDirections() {
        /**
         * Builds the visitor presenter from providers, which defer each creation until the
         * presenter asks for it. It then injects the factory, the floating buttons, the use cases
         * and the navigator into the screen.
         */
        override fun showDirections(visitorListScreen: VisitorListScreen) {
            val presenterBuilder = VisitorListPresenterBuilder.create(
                Provider {
                    // Visitors are paged by offset over the shared visitor repository.
                    VisitorListModule.createVisitorsPager(deps.pagerFactory(), visitorsRepository.value, NextPageKeyByOffsetStrategy())
                },
                Provider { IsVisitorListEnabledUseCaseImpl(visitorsRepository.value) },
                Provider { deps.shouldDisplayDordeRiaDialogUseCase() },
                Provider { VisitorListModule.createLoadVisitorListPermissionUseCase(visitorsRepository.value) },
                Provider { deps.trackEventUseCase() },
                Provider { deps.translator() },
                Provider { deps.matchProfileParamsFactory() },
                VisitorListStateProvider.getInstance(),
                Provider { removeFavoriteUseCase() },
                Provider { addFavoriteUseCase() },
            )
            // Calling get here creates the presenter factory at once, before it is injected.
            VisitorListMembersInjector.injectViewModelFactory(
                visitorListScreen, VisitorListPresenterFactoryProvider.createProvider(presenterBuilder).get()
            )
            // Every screen gets a fresh FloatingActionButtons handle.
            VisitorListMembersInjector.injectFloatingActionButtons(visitorListScreen, FloatingActionButtons())
            VisitorListMembersInjector.injectDeleteNotificationUseCase(visitorListScreen, deps.deleteNotificationUseCase())
            // The visibility store is shared, so the flag this use case sets lasts as long as the
            // component.
            VisitorListMembersInjector.injectSetVisitorListScreenVisibleUseCase(
                visitorListScreen, SetVisitorListScreenVisibleUseCase(visitorListScreenVisibleStore.value)
            )
            // The navigator is built from the application graph's launchers and factories together
            // with this screen's objects.
            VisitorListMembersInjector.injectNavigator(
                visitorListScreen,
                VisitorListDirectionsProvider.createVisitorListDirections(
                    ratingManager = deps.dordeRiaLauncher(),
                    paywallBuilder = deps.paywallBuilder(),
                    fragmentManager = fragmentManager,
                    activity = activity,
                    navController = navController,
                    context = context,
                    fragment = fragment,
                    snackbarFactory = deps.snackbarFactory(),
                    visitorListDirectionsFactory = deps.visitorListDirectionsFactory(),
                    soldaFenActivityIntentFactory = deps.soldaFenIntentFactory(),
                    bundleProvider = deps.bundleProvider(),
                ),
            )
        }
    }

    /**
     * The favorites counterpart of VisitorListDirections. It is inner, so it reaches the shared
     * favorites repository.
     */
    private inner class FavoritesScreenRouter(
        private val fragmentManager: FragmentManager,
        private val navController: NavigationController,
        private val context: Context,
        private val fragment: Fragment,
    ) : ScreenRouter() {
        /**
         * Follows the visitor list's order: it builds the presenter factory from providers, then
         * injects the factory, the floating buttons and the navigator into the state.
         */
        override fun attach(essexState: EssexState) {
            val presenterFactory = FavoritesPresenterFactory.create(
                Provider { deps.translator() },
                Provider {
                    // Favorites are paged by offset over the shared favorites repository.
                    FavoritesModule.createFavoritesPager(deps.pagerFactory(), favoritesRepository.value, NextPageKeyByOffsetStrategy())
                },
                Provider { deps.shouldDisplayDordeRiaDialogUseCase() },
                Provider { deps.matchProfileParamsFactory() },
                DependencyFactory.create(),
                Provider { removeFavoriteUseCase() },
                Provider { addFavoriteUseCase() },
                Provider { deps.trackEventUseCase() },
            )
            PresenterMembersInjector.injectFactory(essexState, FavoritesPresenterProvider.provider(presenterFactory).get())
            // injectPresenter receives the favorites floating action buttons from the application
            // graph.
            PresenterMembersInjector.injectPresenter(essexState, deps.favoritesFloatingActionButtons())
            PresenterMembersInjector.injectNavigator(
                essexState,
                FavoritesNavigatorFactory.createFavoritesListNavigator(
                    ratingManager = deps.dordeRiaLauncher(),
                    fragmentManager = fragmentManager,
                    navController = navController,
                    fragment = fragment,
                    context = context,
                    snackbarFactory = deps.favoritesSnackbarFactory(),
                    soldaFenActivityIntentFactory = deps.soldaFenActivityIntentFactory(),
                    favoritesListDirectionsFactory = deps.favoritesListDirectionsFactory(),
                ),
            )
        }
    }

    companion object {
        /**
         * The file name of the shared Room database. Under a new name, the old file's data would
         * no longer be read.
         */
        private const val DATABASE_NAME = "lists.db"

        /**
         * This is the only way to build the component, since the constructor is private. Each call
         * makes a separate graph with its own database instance and lazy caches.
         */
        @JvmStatic
        fun create(dependencies: ListsDependencies): DaggerListsComponent = DaggerListsComponent(dependencies)
    }
}
