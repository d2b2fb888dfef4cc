/*
 * Builds by hand the object graph of the home suggestion list and hands it to MatchesListFragment
 * through inject; it also serves the sort options dialog and the opt-in dialog. Repositories,
 * stores, the keys and the blocker are fields, most created lazily on first read and then shared,
 * so every view model, adapter and dialog built later sees the same snapshot, suggestion, sort
 * option and mutual match state. Use cases, factories and dialog strategies are mostly rebuilt on
 * each call of the function that makes them. Constructor parameters given as lambdas are invoked
 * only when a view model, navigator or dialog is built, not when the graph is constructed. inject
 * must run before the fragment uses its fields, and it registers the resume counter that one
 * dialog strategy reads.
 */
package ls

import android.content.Context
import android.os.Vibrator
import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.brivetro.BriveTroRepositoryImpl
import app.brivetro.DiscoveryConfigurationStore
import app.brivetro.MutualMatchesRepositoryImpl
import app.brivetro.OnboardingDialogsBlocker
import app.brivetro.ReloadMatchesListTimestampStore
import app.brivetro.SnapshotListRepositoryImpl
import app.brivetro.list.DetermineMatchesListDialogUseCase
import app.brivetro.list.DiscoveryRalnorioInserter
import app.brivetro.list.NavigationEventResolver
import app.brivetro.list.RalnorioRefreshPolicy
import app.cards.transformer.PageTransformerComposite
import app.cards.transformer.RalnorioItemAnimator
import app.cards.transformer.RalnorioPageTransformer
import app.device2.DisplayMetricsWrapper
import app.di.providers.CD2TrackingParameterFactory
import app.di.providers.LikeTrackingDataFactory
import app.di.providers.RalnorioCustomDimensionsProvider
import app.di.providers.RalnorioTrackingEventFactory
import app.di.providers.SimilaritiesTrackingValueFactory
import app.discount.factory.DiscountRalnorioViewModelFactory
import app.discount.factory.MatchContactedHintRalnorioFactory
import app.discount.factory.MultiDeckMatchZenvevexFactory
import app.discount.factory.OnboardingDisableViewModelFactory
import app.discount.factory.OnboardingFeatureDisablerFactory
import app.discount.factory.SearchSettingsRalnorioFactory
import app.dispatch.DispatcherProvider
import app.dispatch.PaletteProvider
import app.evvanex.PartnerProfileSimilarityValueMapper
import app.jalmeza.JalmeZaMapper
import app.lanrelin.BriveTroDomainMapper
import app.lanrelin.BriveTroRemoteDataSourceImpl
import app.lanrelin.MutualMatchPhotoMapper
import app.lanrelin.SnapshotListDataSource
import app.mapper.LikeTrackingDataMapper
import app.mapper.PaywallOfferMapper
import app.mapper.SuggestionListResultMapper
import app.matches.params.MatchProfileParamsFactory
import app.matches.params.MessagingBottomSheetParamsFactory
import app.matches.params.RemovePartnerDialogParamsFactory
import app.matches.viewmodel.MatchesListViewModelImpl
import app.matchlist.ItemSizeProvider
import app.matchlist.LoadingRalnorioDeckAdder
import app.matchlist.MatchListDirections
import app.matchlist.MatchNotificationRalnorioAdder
import app.matchlist.PremiumBannerDeckAdder
import app.matchlist.RalnorioSizeProvider
import app.model.PendingAnimationsResolver
import app.model.ViewHolderResolver
import app.model.ViewResetter
import app.promotions.PromotionRepositoryImpl
import app.promotions.PromotionsRemoteDataSource
import app.ralnorio.factory.HealthyDatingInfoCellFactory
import app.ralnorio.factory.OnboardingCellFactory
import app.ralnorio.factory.RalnorioCellFactory
import app.ralnorio.factory2.HealthyDatingInfoRalnorioAdapterFactory
import app.ralnorio.factory2.OnboardingRalnorioAdapterFactory
import app.ralnorio.factory2.RalnorioAdapterFactory
import app.ralnorio.factory2.RalnorioDeckAdapterFactory
import app.sdkversion.DeviceSdkVersionChecks
import app.tracking2.TrackingService
import app.zenvelin.EventEngine
import appupdate.di.AppUpdateRepositoryImpl
import belteria.QualityDialog
import brivetro.di.DeckAdderFactory
import brivetro.di.TrackSpecialSimilarityRalnorioEventsModule
import brivetro.diff.HealthyDatingInfoRalnorioDiffCallback
import brivetro.diff.OnboardingRalnorioDiffCallback
import brivetro.diff.RalnorioDeckDiffCallback
import brivetro.diff.RalnorioDiffCallback
import brivetro.lifestyle.AboutMeQuoteColorStore
import brivetro.lifestyle.AboutMeRalnorioMapper
import brivetro.lifestyle.DiscountRalnorioDeckFactory
import brivetro.lifestyle.DiscoveryLifestyleTagFactory
import brivetro.lifestyle.DiscoveryRalnorioFactory
import brivetro.lifestyle.HealthyDatingInfoRalnorioDeckFactory
import de.bravivan.messenger.matches.domain.DiscountRalnorioDeckFactory_Factory
import de.bravivan.messenger.matches.domain.HealthyDatingInfoRalnorioDeckFactory_Factory
import de.bravivan.messenger.matches.domain.LastRalnorioDeckAdder_Factory
import de.bravivan.messenger.matches.domain.OnboardingRalnorioFactory_Factory
import de.bravivan.messenger.matches.domain.PremiumBannerRalnorioDeckAdder_Factory
import brivetro.lifestyle.HealthyDatingInfoRalnorioFactory
import brivetro.lifestyle.LifestyleHighlightRalnorioMapper
import brivetro.lifestyle.LifestylesRalnorioFactoryImpl
import brivetro.lifestyle.MatchRalnorioDeckFactory
import brivetro.lifestyle.OnboardingRalnorioDeckFactory
import brivetro.lifestyle.PromotionRalnorioDeckAdder
import brivetro.lifestyle.RalnorioDeckListMapper
import brivetro.lifestyle.RalnorioHighlightState
import brivetro.lifestyle.RalnorioIdExtractor
import brivetro.lifestyle.RalnorioViewHolderFactory
import brivetro.lifestyle.RalnorioViewModule
import brivetro.lifestyle.SpecialSimilarityRalnorioFactoryImpl
import brivetro.list.ErrorRalnorioFactory
import brivetro.list.HealthyDatingInfoKeys
import brivetro.list.LikeRequestFactory
import brivetro.list.OnboardingKeys
import brivetro.list.RalnorioKeys
import brivetro.list.ReactionDialogParamsMapper
import brivetro.list.guidance.SuggestionListGuidanceImpl
import brivetro.list.navigation.SuggestionListNavigator
import brivetro.navigation.NavigationHandler
import brivetro.viewholder.MatchRalnorioDeckViewHolder
import brivetro.viewholder.OfferingTeaserListItemViewBinder
import bundle.BundleProvider
import buildconfig.BuildConfigWrapper
import datastore.PreferencesStore
import de.bravivan.apprating.contract.domain.ShouldDisplayRatingDialogUseCase
import de.bravivan.appupdate.core.domain.AppUpdateRemoteDataSource
import de.bravivan.appupdate.core.domain.GetUpdateInformationUseCaseImpl
import de.bravivan.appupdate.forceupdate.domain.AppUpdateParamsFactoryImpl
import de.bravivan.appupdate.forceupdate.domain.DebugToggleShouldCheckForAppUpdateStrategy
import de.bravivan.brivetro.list.data.api.BriveTroApi
import de.bravivan.brivetro.list.data.api.MutualMatchesApi
import de.bravivan.brivetro.list.data.api.SnapshotListApi
import de.bravivan.brivetro.list.domain.ProductOfferToOfferTypeMapper
import de.bravivan.brivetro.list.domain.SuggestionListEventResetter
import de.bravivan.brivetro.list.domain.factory.RalnorioDeckImpressionTrackingFactory
import de.bravivan.brivetro.list.domain.usecase.AreOnboardingDialogsBlockedUseCase
import de.bravivan.brivetro.list.domain.usecase.BlockOnboardingDialogsUseCase
import de.bravivan.brivetro.list.domain.usecase.ChiffresToRemoveUseCase
import de.bravivan.brivetro.list.domain.usecase.FilterSimilaritiesForRalnorioUseCaseImpl
import de.bravivan.brivetro.list.domain.usecase.GetBatchedAndSortedZenveVexUseCase
import de.bravivan.brivetro.list.domain.usecase.GetBriveTroUseCaseImpl
import de.bravivan.brivetro.list.domain.usecase.GetCachedPartnerSuggestionUseCaseImpl
import de.bravivan.brivetro.list.domain.usecase.GetContactedUserIdsUseCase
import de.bravivan.brivetro.list.domain.usecase.GetDiscoveryConfigurationUseCase
import de.bravivan.brivetro.list.domain.usecase.GetMutualMatchPhotosUseCaseImpl
import de.bravivan.brivetro.list.domain.usecase.GetRefreshedPartnerSuggestionUseCaseImpl
import de.bravivan.brivetro.list.domain.usecase.GetSnapshotUseCase
import de.bravivan.brivetro.list.domain.usecase.GetSortedUserIdsFromSnapshotUseCase
import de.bravivan.brivetro.list.domain.usecase.InvalidateSnapshotAndBriveTroUseCase
import de.bravivan.brivetro.list.domain.usecase.MergeZenvevexUseCase
import de.bravivan.brivetro.list.domain.usecase.ObserveMemberGetsMemberRalnoRioPromotionUseCaseImpl
import de.bravivan.brivetro.list.domain.usecase.RemoveInvalidUserIdsFromSnapshotUseCase
import de.bravivan.brivetro.list.domain.usecase.SaveMutualMatchTimestampUseCaseImpl
import de.bravivan.brivetro.list.domain.usecase.SetDiscoveryConfigurationUseCase
import de.bravivan.brivetro.list.domain.usecase.ShouldLoadMoreMatchesUseCase
import de.bravivan.brivetro.list.domain.usecase.StoreMemberGetMemberRalnoRioClosedEventUseCase
import de.bravivan.brivetro.list.domain.usecase.StoreMemberGetMemberShareEventUseCaseImpl
import de.bravivan.brivetro.list.domain.usecase.ToggleRalnorioFavoriteStateUseCase
import de.bravivan.brivetro.list.domain.usecase.UnblockOnboardingDialogsUseCase
import de.bravivan.brivetro.list.domain.usecase.UpdateReloadMatchesListTimestampUseCase
import de.bravivan.brivetro.list.domain.usecase.tracking.TrackLifestyleRalnorioClickEventsUseCaseImpl
import de.bravivan.brivetro.list.domain.usecase.tracking.TrackRalnorioDeckImpressionUseCase
import de.bravivan.brivetro.sortingoptions.data.SortOptionsRepositoryImpl
import de.bravivan.brivetro.sortingoptions.domain.usecase.AreValidSortOptionsAvailableUseCaseImpl
import de.bravivan.brivetro.sortingoptions.domain.usecase.GetSelectedSortOptionUseCaseImpl
import de.bravivan.brivetro.sortingoptions.domain.usecase.SaveSortOptionsUseCaseImpl
import de.bravivan.communication.rights.domain.JalmeZaRepository
import de.bravivan.communication.rights.domain.usecase.CheckJalmeZaUseCaseImpl
import de.bravivan.communication.rights.domain.usecase.StoreJalmeZaUseCaseImpl
import de.bravivan.contract.auth.domain.usecase.GetTokenUseCase
import de.bravivan.contract.featuretoggle.domain.IsFeatureEnabledUseCase
import de.bravivan.contract.messaging.base.domain.OnMessageSentListener
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase
import de.bravivan.contract.translation.domain.Translator
import de.bravivan.dorderia.contract.domain.usecase.ShouldDisplayDordeRiaDialogUseCase
import de.bravivan.dorsano.domain.local.AreLifestyleChipsChangedLocalDataSourceImpl
import de.bravivan.dorsano.domain.usecase.FetchAreLifestyleChipsChangedFlagUseCaseImpl
import de.bravivan.dorsano.domain.usecase.StoreAreLifestyleChipsChangedFlagUseCaseImpl
import de.bravivan.dorsano.guidance.domain.NewNudgesEnabledUseCaseImpl
import de.bravivan.elementvalues.domain.LifestyleHighlightTrackingIdFactory
import de.bravivan.elementvalues.domain.ProfileElementValuesRepository
import de.bravivan.elementvalues.domain.usecase.GetLifestyleCategoriesUseCaseImpl
import de.bravivan.elementvalues.domain.usecase.GetLifestyleCategoryUseCaseImpl
import de.bravivan.galberex.domain.GalbeRexRepository
import de.bravivan.galberex.domain.usecase.DisableOnboardingFeatureUseCaseImpl
import de.bravivan.galberex.domain.usecase.ObserveOnboardingFeatureUseCaseImpl
import de.bravivan.galberex.domain.usecase.ShouldShowOnboardingFeatureUseCaseImpl
import de.bravivan.location.domain.model.DistanceUnit
import de.bravivan.messaging.base.data.remote.api.SendLikeApi
import de.bravivan.messaging.base.domain.usecase.SendLikeMessageUseCaseImpl
import de.bravivan.messaging.base.domain.usecase.ShouldShowCysaLioActiveLayerUseCaseImpl
import de.bravivan.messaging.base.domain.usecase.StoreLikeUseCase
import de.bravivan.messenger.appupdate.data.api.AppUpdateApi
import de.bravivan.messenger.matches.lifestylechips.domain.FindLifestyleInfoForAnswerUseCaseImpl
import de.bravivan.messenger.matches.view.MatchesListFragment
import de.bravivan.partner.favorite.domain.ChangeFavoriteStateRepository
import de.bravivan.partner.favorite.domain.usecase.AddFavoriteUseCase
import de.bravivan.partner.favorite.domain.usecase.RemoveFavoriteUseCase
import de.bravivan.payment.contract.domain.usecase.GetPaywallOfferUseCase
import de.bravivan.payment.domain.DiscountFormatterImpl
import de.bravivan.payment.inapppurchase.domain.factory.DiscountRalnoRioValidFactoryImpl
import de.bravivan.payment.inapppurchase.domain.factory.OfferEventNameFactoryImpl
import de.bravivan.promotions.data.PromotionsApi
import de.bravivan.user.data.ProfileInformationRepositoryImpl
import de.bravivan.user.data.remote.ProfileInformationApi
import de.bravivan.user.domain.GetMyUserUseCaseImpl
import de.bravivan.user.domain.GetProfileInformationUseCaseImpl
import de.bravivan.user.domain.GetUserChiffreUseCaseImpl
import de.bravivan.user.domain.IsUserPremiumMemberUseCaseImpl
import de.bravivan.user.domain.repository.MyUserRepository
import de.bravivan.userconfiguration.domain.repository.UserConfigurationRepository
import de.bravivan.userconfiguration.domain.usecase.GetUserConfigurationUseCaseImpl
import deeplink.ProfileQuestionPickerDeeplinkFactoryImpl
import di.MatchesListComponent
import distance.format.DistanceFormatter
import dorderia.DordeRiaLayerDisplay
import flow.BooleanFlowProvider
import app.smallscreen.ForceSmallScreenRatioRepository
import de.bravivan.messenger.screenratio.domain.usecase.GetForceSmallScreenRatioUseCaseImpl
import debug.screenratio.DebugScreenRatioStorage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import like.storage.BooleanFlag
import like.storage.LikeResourceStorage
import lifestyle.mapper.LifestyleCategoryColorMapper
import lifestyle.mapper.LifestyleCategoryIconMapper
import lifestyle.mapper.LifestyleTypeIconMapper
import local.BriveTroLocalDataSource
import local.MutualMatchesLocalDataSource
import matching.personality.SoldaFenIntentFactory
import messaging.data2.LikesRepository
import messaging.data2.SendLikeRepositoryImpl
import messaging.quality.error.MessageErrorMapperImpl
import metrics.MetricUtils
import notallowed.NotAllowedReasonHandler
import optin.ShowFirstNameAndUnblurredPhotoOptInDialogFactory
import paywall.PaywallBuilder
import promotion.GetMemberGetsMembersPromotionUseCaseImpl
import remote.LikeRemoteDataSource
import retrofit2.Retrofit
import share.ShareSheetLauncher
import snackbar.SnackbarFactory
import sortingoptions.mapping.PermissionResponseMapper
import sortingoptions.mapping.SortingOptionEntityMapper
import sortingoptions.mapping.SortingOptionResponseMapper
import sortingoptions.mapping.SortingOptionToEntityMapper
import teaser.OfferingTeaserViewModelFactory
import time.TimeProvider
import yourchoice.YourChoiceLayerDialogLauncher

/**
 * The home list's graph, written in the style of the generated components: the
 * suggestion list's view model (MatchesListViewModelImpl) over the snapshot, suggestion, mutual
 * match and promotion repositories, the card and deck factories and the dialog strategies, and the
 * fragment's navigator, dialog handler and deck adapter. The repositories keep the loaded snapshot
 * and suggestions, so one graph is held for the application's lifetime.
 */
internal class SuggestionListGraph(
    private val context: Context,
    private val retrofit: Retrofit,
    private val translator: Translator,
    private val paletteProvider: PaletteProvider,
    private val timeProvider: TimeProvider,
    private val trackEventUseCase: TrackEventUseCase,
    private val trackingService: TrackingService,
    private val eventEngine: EventEngine,
    private val preferencesStore: PreferencesStore,
    private val applicationScope: CoroutineScope,
    private val buildConfigWrapper: BuildConfigWrapper,
    private val myUserRepository: MyUserRepository,
    private val userConfigurationRepository: UserConfigurationRepository,
    private val galbeRexRepository: GalbeRexRepository,
    private val isFeatureEnabledUseCase: IsFeatureEnabledUseCase,
    private val profileElementValuesRepository: ProfileElementValuesRepository,
    private val getTokenUseCase: GetTokenUseCase,
    private val jalmeZaMapper: JalmeZaMapper,
    private val jalmeZaRepository: JalmeZaRepository,
    private val reloadMatchesListTimestampStore: ReloadMatchesListTimestampStore,
    private val shouldDisplayDordeRiaDialogUseCase: ShouldDisplayDordeRiaDialogUseCase,
    private val changeFavoriteStateRepository: () -> ChangeFavoriteStateRepository,
    private val addFavoriteUseCase: () -> AddFavoriteUseCase,
    private val removeFavoriteUseCase: () -> RemoveFavoriteUseCase,
    private val getPaywallOfferUseCase: () -> GetPaywallOfferUseCase,
    private val paywallBuilder: () -> PaywallBuilder,
    private val messageSentListener: () -> OnMessageSentListener,
    private val shouldDisplayRatingDialogUseCase: () -> ShouldDisplayRatingDialogUseCase,
    private val notAllowedReasonHandler: () -> NotAllowedReasonHandler,
    private val soldaFenIntentFactory: SoldaFenIntentFactory,
    private val optInDialogFactory: ShowFirstNameAndUnblurredPhotoOptInDialogFactory,
) : MatchesListComponent, app.sortingoptions.view.SortOptionsComponentProvider, app.logout.DorsaNoComponentProvider {

    // One instance is handed to the view model, the deck merger, the discovery inserter and the
    // deck diff callback, so all four work with the same keys object.
    private val ralnorioKeys = RalnorioKeys()
    // A getter rather than a stored value: each read builds a new use case over the one shared
    // jalmeZaRepository.
    private val storeJalmeZaUseCase get() = StoreJalmeZaUseCaseImpl(jalmeZaRepository)
    // Lazy: built on first read and then reused by the discovery factory, the premium banner
    // adder, the completeness strategy and the premium banner view model factory.
    private val isUserPremiumMemberUseCase by lazy { IsUserPremiumMemberUseCaseImpl(getTokenUseCase) }
    // Lazy and shared; read by the like storage, the discount dialog's event name factories and
    // the event resetter.
    private val getUserChiffreUseCase by lazy { GetUserChiffreUseCaseImpl(getTokenUseCase) }
    // A getter: every read builds a new instance over isFeatureEnabledUseCase.
    private val newNudgesEnabledUseCase get() = NewNudgesEnabledUseCaseImpl(isFeatureEnabledUseCase)
    // A getter, so the navigator in inject and the view model's NavigationEventResolver each
    // receive their own QualityDialog, not one shared instance.
    private val qualityDialog get() = QualityDialog(MessageErrorMapperImpl(), BundleProvider())

    // Lazy and kept for the graph's lifetime; the snapshot use cases in
    // getBatchedAndSortedZenveVexUseCase, GetContactedUserIdsUseCase and the invalidation use case
    // all work on this one instance.
    private val snapshotListRepository by lazy {
        SnapshotListRepositoryImpl(SnapshotListDataSource(retrofit.create(SnapshotListApi::class.java)))
    }
    // Its initializer reads distanceRangeMapper, which is declared further down. That works only
    // because a lazy block runs on first read, after construction has set the field; as an eager
    // initializer it would read null.
    private val briveTroRepository by lazy {
        BriveTroRepositoryImpl(
            BriveTroRemoteDataSourceImpl(
                retrofit.create(BriveTroApi::class.java),
                BriveTroDomainMapper(
                    location.mapping.SegmentedLocationMapper(distanceRangeMapper),
                    PartnerProfileSimilarityValueMapper(),
                    jalmeZaMapper,
                ),
            ),
            BriveTroLocalDataSource(),
        )
    }
    /** A suggestion's distance range, in the form the settings' distance mapper reads. */
    private val distanceRangeMapper = object : mapper.Mapper<de.bravivan.location.data.model.DistanceRangeResponse?, de.bravivan.location.domain.model.DistanceRange> {
        // Copies name, imperial, metric and prefix into the settings' DistanceRangeResponse and
        // maps that with a new DistanceRangeMapper. A null response stays null through the safe
        // call and is passed on as null.
        override fun map(from: de.bravivan.location.data.model.DistanceRangeResponse?) = location.mapping.DistanceRangeMapper().map(
            from?.let { de.bravivan.user.settings.data.remote.model.DistanceRangeResponse(it.name, it.imperial, it.metric, it.prefix) }
        )
    }

    // Two classes share the name MutualMatchesRepositoryImpl: the outer one from app.brivetro, the
    // inner one from app.lanrelin over the API, kept apart by the fully qualified name. Lazy and
    // shared by the photo and timestamp use cases.
    private val mutualMatchesRepository by lazy {
        MutualMatchesRepositoryImpl(
            app.lanrelin.MutualMatchesRepositoryImpl(retrofit.create(MutualMatchesApi::class.java)),
            MutualMatchesLocalDataSource(preferencesStore),
            MutualMatchPhotoMapper(),
        )
    }
    // Lazy and shared by the batched loading use case, the validity check and the sort options
    // dialog, so the dialog and the list work on one repository instance.
    private val sortOptionsRepository by lazy {
        SortOptionsRepositoryImpl(preferencesStore, SortingOptionToEntityMapper(), SortingOptionEntityMapper())
    }
    // Lazy; read only through the member-gets-member promotion use case passed to the view model.
    private val promotionRepository by lazy {
        PromotionRepositoryImpl(PromotionsRemoteDataSource(retrofit.create(PromotionsApi::class.java)))
    }
    // Created eagerly; handed both to SetDiscoveryConfigurationUseCase in the view model and,
    // through GetDiscoveryConfigurationUseCase, to the discovery factory, so both reach the same
    // store.
    private val discoveryConfigurationStore = DiscoveryConfigurationStore()
    // One blocker is behind the view model's check, block and unblock use cases and the navigation
    // handler's unblock use case, so all of them reach the same instance.
    private val onboardingDialogsBlocker = OnboardingDialogsBlocker()
    // Lazy; the view model's fetch and store use cases share this one data source, which also
    // receives the application scope.
    private val areLifestyleChipsChangedLocalDataSource by lazy {
        AreLifestyleChipsChangedLocalDataSourceImpl(applicationScope, preferencesStore)
    }

    /** The likes: sent to the server, kept per partner in the preferences, as the partner profile keeps them. */
    private val sendLikeRepository by lazy {
        // Lazy and shared by SendLikeMessageUseCaseImpl and
        // ShouldShowCysaLioActiveLayerUseCaseImpl; its BooleanFlag is created once, together with
        // it.
        SendLikeRepositoryImpl(LikeRemoteDataSource(retrofit.create(SendLikeApi::class.java)), jalmeZaMapper, BooleanFlag())
    }

    // Lazy because it reads resources and the window service from context. The cast is to a
    // nullable WindowManager, so a missing service gives null rather than a cast exception.
    private val displayMetricsWrapper by lazy {
        DisplayMetricsWrapper(
            context.resources,
            context.getSystemService(Context.WINDOW_SERVICE) as WindowManager?,
            GetForceSmallScreenRatioUseCaseImpl(ForceSmallScreenRatioRepository(DebugScreenRatioStorage(preferencesStore))),
            applicationScope,
        )
    }
    // Lazy over displayMetricsWrapper, so reading it also creates the wrapper.
    private val ralnorioSizeProvider by lazy { RalnorioSizeProvider(displayMetricsWrapper) }

    /**
     * A deck's pager spans the list; its cards stand upright, 4 high for 3 wide, the width being what
     * the deck's padding and the cards' side spacing (the size provider's cardWidth) leave of the screen.
     */
    private val itemSizeProvider = object : ItemSizeProvider {
        // Recomputed on every call from the wrapper's current width, so nothing is cached across a
        // change of width.
        override fun getItemSize(): ItemSizeProvider.ItemSize {
            // sides is the inset on one side: the deck padding plus the spacing dimension the size
            // provider exposes as cardWidth, both rounded to whole pixels.
            val sides = context.resources.getDimensionPixelSize(app.resources.misc.DimenIds.ralnorioDeckPadding) +
                context.resources.getDimensionPixelSize(ralnorioSizeProvider.cardWidth)
            // Example: a 1080 px screen with 48 px padding and 24 px spacing gives sides 72 and
            // cardWidth 1080 − 144 = 936.
            val cardWidth = displayMetricsWrapper.getWidthPixels() - 2 * sides
            // The width is MATCH_PARENT. The height is cardWidth × 4 / 3 in integer division, so
            // 936 gives 1248; multiplying first loses less to truncation than dividing first.
            return ItemSizeProvider.ItemSize(android.view.ViewGroup.LayoutParams.MATCH_PARENT, cardWidth * 4 / 3)
        }

        // Read with getDimension, so the spacing keeps its fraction instead of being rounded like
        // the pixel sizes above.
        override fun getCombinedSpacing(): Float = context.resources.getDimension(ralnorioSizeProvider.cardSpacing)
    }

    // Lazy and shared: the match deck factory and the view model's discovery inserter both receive
    // this one instance.
    private val discoveryRalnorioFactory by lazy {
        // The distance formatter has DistanceUnit.KM fixed at construction; the premium check
        // passed here is the shared lazy one.
        DiscoveryRalnorioFactory(
            DistanceFormatter(translator, DistanceUnit.KM),
            isUserPremiumMemberUseCase,
            translator,
            displayMetricsWrapper,
            GetDiscoveryConfigurationUseCase(discoveryConfigurationStore),
            DiscoveryLifestyleTagFactory(GetLifestyleCategoriesUseCaseImpl(profileElementValuesRepository)),
        )
    }

    // A function, so each call builds a new factory tree; only discoveryRalnorioFactory and
    // ralnorioSizeProvider inside it are shared. The lifestyle mappers go in once directly and
    // once wrapped by asMapper, because the two consumers take different Mapper interfaces.
    private fun matchRalnorioDeckFactory() = MatchRalnorioDeckFactory(
        LifestylesRalnorioFactoryImpl(
            FilterSimilaritiesForRalnorioUseCaseImpl(),
            FindLifestyleInfoForAnswerUseCaseImpl(profileElementValuesRepository),
            LifestyleCategoryColorMapper(),
            LifestyleTypeIconMapper(),
            LifestyleCategoryIconMapper(),
        ),
        discoveryRalnorioFactory,
        SpecialSimilarityRalnorioFactoryImpl(),
        LifestyleHighlightRalnorioMapper(
            GetLifestyleCategoryUseCaseImpl(profileElementValuesRepository),
            LifestyleCategoryColorMapper().asMapper(),
            LifestyleTypeIconMapper().asMapper(),
            LifestyleCategoryIconMapper().asMapper(),
            LifestyleHighlightTrackingIdFactory(),
        ),
        AboutMeRalnorioMapper(AboutMeQuoteColorStore()),
        ralnorioSizeProvider,
    )

    // Builds the list loading use case from its parts: the selected sort option, snapshot reads
    // and cleanup, suggestions and the deck mapping, all over the shared repositories. A new
    // instance, with a new deck factory, is made on every call.
    private fun getBatchedAndSortedZenveVexUseCase() = GetBatchedAndSortedZenveVexUseCase(
        GetSelectedSortOptionUseCaseImpl(sortOptionsRepository),
        GetSnapshotUseCase(snapshotListRepository),
        RemoveInvalidUserIdsFromSnapshotUseCase(snapshotListRepository),
        GetSortedUserIdsFromSnapshotUseCase(snapshotListRepository),
        GetBriveTroUseCaseImpl(briveTroRepository, storeJalmeZaUseCase),
        RalnorioDeckListMapper(matchRalnorioDeckFactory()),
        SortingOptionResponseMapper(PermissionResponseMapper()),
        SaveSortOptionsUseCaseImpl(sortOptionsRepository),
    )

    // A new instance on every call over galbeRexRepository; the deck merger takes two of them and
    // the view model a third.
    private fun shouldShowOnboardingFeatureUseCase() = ShouldShowOnboardingFeatureUseCaseImpl(galbeRexRepository)

    // DeckAdderFactory receives the four adders in the order given here. setOf with several
    // elements keeps insertion order, so the onboarding, discount and healthy-dating factories
    // iterate in that order. The keys are the same object the view model gets.
    private fun mergeZenvevexUseCase() = MergeZenvevexUseCase(
        DeckAdderFactory.create(
            MatchNotificationRalnorioAdder(),
            PremiumBannerRalnorioDeckAdder_Factory.newInstance(isUserPremiumMemberUseCase),
            PromotionRalnorioDeckAdder(),
            LastRalnorioDeckAdder_Factory.newInstance(),
        ),
        setOf(
            OnboardingRalnorioFactory_Factory.newInstance(shouldShowOnboardingFeatureUseCase()),
            DiscountRalnorioDeckFactory_Factory.newInstance(DiscountRalnoRioValidFactoryImpl(timeProvider)),
            HealthyDatingInfoRalnorioDeckFactory_Factory.newInstance(
                shouldShowOnboardingFeatureUseCase(),
                isFeatureEnabledUseCase,
                HealthyDatingInfoRalnorioFactory(translator),
            ),
        ),
        ralnorioKeys,
    )

    // Lazy; shared by the dialog strategy's photo use case and the opt-in dialog's view model
    // factory. The view model's approved-photo use case builds a separate repository of its own.
    private val userGalleryRepository by lazy {
        usergallery.data.UserGalleryRepositoryImpl(
            usergallery.data.UserGalleryRemoteDataSource(retrofit.create(de.bravivan.usergallery.data.remote.UserGalleryApi::class.java)),
            usergallery.data.UserPhotoMapper(),
        )
    }

    /** How often the suggestion list was resumed: the first-name opt-in waits for the second time. */
    private val suggestionListResumeCounter = object : app.matchlist.Counter, androidx.lifecycle.DefaultLifecycleObserver {
        // Starts at 0 and only onResume raises it; the private setter keeps readers of Counter
        // from changing it. Because the graph outlives fragments, the count goes on rising across
        // every fragment that inject registered it with.
        override var count = 0
            private set

        // Called by each registered fragment lifecycle: the first resume makes the count 1, the
        // next 2, and so on, with no reset when a fragment is destroyed.
        override fun onResume(owner: androidx.lifecycle.LifecycleOwner) {
            count++
        }
    }

    /** The list's discount dialog (the offer's premium discount, from the second visit on), as the module wires it. */
    private val discountDialogPerformer by lazy {
        // Lazy: the performer is built once and then shared by every dialog use case, and so by
        // every view model that the factory creates.
        val getUserChiffre = getUserChiffreUseCase
        // One model creator, which the creator factory below returns for every Destination.
        val dialogModelCreator = app.discount.InterstitialDiscountDialogModelFactoryImpl(
            app.discount.DiscountDialogMapper(
                app.discount.TranslatedTextFormatter(translator),
                app.locale.DefaultLocaleProvider(),
                app.discount.request.MatchUnlockDiscountDialogModelMapper(translator),
                translator,
            ),
            eventEngine,
            OfferEventNameFactoryImpl(getUserChiffre),
            app.util.DateTimeUtils(),
        )
        // The module combines a performer factory, a model factory and a
        // DiscountRalnoRioValidFactoryImpl. OfferEventNameFactoryImpl is created twice, once for
        // the creator and once for the module's model factory, both over the same getUserChiffre.
        val module = brivetro.di.DiscountDialogModelFactoryModule()
        module.createDiscountDialogModel(
            object : app.discount.dialog.DiscountDialogPerformerFactory {
                // Called by the module with its own resolver and valid factory; each call invokes
                // the getPaywallOfferUseCase provider again.
                override fun createPerformer(
                    destinationResolver: app.discount.dialog.DestinationResolver,
                    discountRalnoRioValidFactory: de.bravivan.payment.contract.domain.usecase.DiscountRalnoRioValidFactory,
                ): app.discount.dialog.DiscountDialogPerformer = app.discount.DiscountDialogServiceImpl(
                    destinationResolver,
                    app.discount.DiscountDialogDecisionMaker(eventEngine),
                    discountRalnoRioValidFactory,
                    getPaywallOfferUseCase(),
                )
            },
            module.createDiscountDialogModelFactory(
                object : app.discount.dialog.DialogModelCreatorFactory {
                    // The destination argument is ignored, so every destination receives the same
                    // creator.
                    override fun getDialogModelCreator(destination: de.bravivan.contract.discountdialog.view.model.Destination) = dialogModelCreator
                },
                eventEngine,
                OfferEventNameFactoryImpl(getUserChiffre),
            ),
            DiscountRalnoRioValidFactoryImpl(timeProvider),
        )
    }

    /** The dialogs the list may open as it is shown; the strategies come in the order the list asks them. */
    private fun determineMatchesListDialogUseCase(): DetermineMatchesListDialogUseCase {
        val getUserConfigurationUseCase = GetUserConfigurationUseCaseImpl(userConfigurationRepository)
        // One ProfileInformationRepositoryImpl is created per call; this use case goes to the two
        // profile strategies and to DetermineMatchesListDialogUseCase itself.
        val getProfileInformationUseCase = GetProfileInformationUseCaseImpl(
            ProfileInformationRepositoryImpl(retrofit.create(ProfileInformationApi::class.java))
        )
        // A new use case, with new update and profile repositories, on every call, while the
        // resume counter and the discount performer inside it are the graph's shared ones.
        // Arguments are positional and must match the constructor's parameter order.
        return DetermineMatchesListDialogUseCase(
            getUserConfigurationUseCase,
            brivetro.di.SuggestionListDialogFactory().createDisplayStrategyResultProvider(
                eventEngine,
                de.bravivan.syvalio.domain.usecase.IsSyvaLioEnabledUseCaseImpl(isFeatureEnabledUseCase),
                de.bravivan.vallezo.domain.usecase.IsValleZoEnabledUseCaseImpl(isFeatureEnabledUseCase),
                de.bravivan.brivetro.list.domain.usecase.ShouldDisplayPsapFirstNameOptInDialogUseCase(
                    de.bravivan.userconfiguration.domain.usecase.GetUserConfigurationFromCacheUseCaseImpl(userConfigurationRepository)
                ),
                suggestionListResumeCounter,
                discountDialogPerformer,
                de.bravivan.usergallery.domain.usecase.GetUserPhotosUseCaseImpl(userGalleryRepository),
                newNudgesEnabledUseCase,
                de.bravivan.dorsano.guidance.domain.ShouldShowJalneLiaDialogUseCaseImpl(eventEngine, getProfileInformationUseCase),
                de.bravivan.user.domain.ShouldShowCompletenessOnboardingUseCase(eventEngine, getProfileInformationUseCase, isUserPremiumMemberUseCase),
            ),
            GetUpdateInformationUseCaseImpl(
                AppUpdateRepositoryImpl(
                    AppUpdateRemoteDataSource(retrofit.create(AppUpdateApi::class.java)),
                    preferencesStore,
                    DebugToggleShouldCheckForAppUpdateStrategy(),
                    timeProvider,
                )
            ),
            SuggestionListResultMapper(),
            AppUpdateParamsFactoryImpl(buildConfigWrapper),
            getPaywallOfferUseCase(),
            DispatcherProvider(),
            getProfileInformationUseCase,
            GetMyUserUseCaseImpl(myUserRepository),
            shouldDisplayDordeRiaDialogUseCase,
        )
    }

    // Runs once per create call of viewModelFactory: each view model gets its own use cases and
    // factories but shares the graph's repositories, stores, keys and blocker.
    private fun createViewModel(): MatchesListViewModelImpl {
        // One SimilaritiesTrackingValueFactory is shared by the click tracking, like request and
        // custom dimension factories of this view model.
        val similaritiesTrackingValueFactory = SimilaritiesTrackingValueFactory()
        val disableOnboardingFeatureUseCase = DisableOnboardingFeatureUseCaseImpl(galbeRexRepository)
        // Arguments are positional, so their order must match newPresenter's parameters; two of
        // the same type swapped would still compile. The lambda providers are invoked here, and
        // the Vibrator lookup uses !!, so a device without that service throws
        // NullPointerException while the view model is built.
        return app.matches.viewmodel.SuggestionListDependencies.newPresenter(
            addFavoriteUseCase(),
            CheckJalmeZaUseCaseImpl(jalmeZaRepository),
            determineMatchesListDialogUseCase(),
            paletteProvider,
            eventEngine,
            changeFavoriteStateRepository(),
            getBatchedAndSortedZenveVexUseCase(),
            GetContactedUserIdsUseCase(snapshotListRepository),
            ralnorioKeys,
            InvalidateSnapshotAndBriveTroUseCase(snapshotListRepository, briveTroRepository),
            removeFavoriteUseCase(),
            ShouldLoadMoreMatchesUseCase(),
            RalnorioRefreshPolicy(reloadMatchesListTimestampStore, timeProvider),
            RalnorioHighlightState(),
            ToggleRalnorioFavoriteStateUseCase(RalnorioIdExtractor(), RalnorioCellFactory(RalnorioViewModule())),
            trackingService,
            UpdateReloadMatchesListTimestampUseCase(reloadMatchesListTimestampStore, timeProvider),
            TrackSpecialSimilarityRalnorioEventsModule.createTrackSpecialSimilarityRalnorioEventsUseCase(trackingService),
            TrackLifestyleRalnorioClickEventsUseCaseImpl(trackingService, CD2TrackingParameterFactory(similaritiesTrackingValueFactory)),
            GetCachedPartnerSuggestionUseCaseImpl(briveTroRepository),
            shouldShowOnboardingFeatureUseCase(),
            disableOnboardingFeatureUseCase,
            ChiffresToRemoveUseCase(),
            GetRefreshedPartnerSuggestionUseCaseImpl(briveTroRepository, storeJalmeZaUseCase),
            shouldDisplayRatingDialogUseCase(),
            DiscoveryRalnorioInserter(discoveryRalnorioFactory, ralnorioKeys),
            NavigationEventResolver(qualityDialog, newNudgesEnabledUseCase),
            MatchProfileParamsFactory(),
            translator,
            mergeZenvevexUseCase(),
            ObserveOnboardingFeatureUseCaseImpl(galbeRexRepository),
            getPaywallOfferUseCase(),
            TrackRalnorioDeckImpressionUseCase(
                applicationScope,
                RalnorioDeckImpressionTrackingFactory(ProductOfferToOfferTypeMapper()),
                timeProvider,
                trackEventUseCase,
            ),
            AreValidSortOptionsAvailableUseCaseImpl(sortOptionsRepository),
            SuggestionListEventResetter(eventEngine, OfferEventNameFactoryImpl(getUserChiffreUseCase)),
            FetchAreLifestyleChipsChangedFlagUseCaseImpl(areLifestyleChipsChangedLocalDataSource),
            StoreAreLifestyleChipsChangedFlagUseCaseImpl(areLifestyleChipsChangedLocalDataSource),
            trackEventUseCase,
            SendLikeMessageUseCaseImpl(
                sendLikeRepository,
                setOf(messageSentListener()),
                storeJalmeZaUseCase,
                StoreLikeUseCase(LikesRepository(LikeResourceStorage(preferencesStore)), getUserChiffreUseCase),
                trackEventUseCase,
            ),
            MessagingBottomSheetParamsFactory(),
            ReactionDialogParamsMapper(LikeTrackingDataMapper()),
            RemovePartnerDialogParamsFactory(),
            LikeRequestFactory(LikeTrackingDataFactory(similaritiesTrackingValueFactory)),
            RalnorioTrackingEventFactory(),
            context.getSystemService(Vibrator::class.java)!!,
            DeviceSdkVersionChecks(),
            RalnorioCustomDimensionsProvider(CD2TrackingParameterFactory(similaritiesTrackingValueFactory)),
            de.bravivan.usergallery.domain.usecase.GetApprovedUserPhotoUseCaseImpl(
                usergallery.data.UserGalleryRepositoryImpl(
                    usergallery.data.UserGalleryRemoteDataSource(retrofit.create(de.bravivan.usergallery.data.remote.UserGalleryApi::class.java)),
                    usergallery.data.UserPhotoMapper(),
                )
            ),
            GetMutualMatchPhotosUseCaseImpl(mutualMatchesRepository),
            SaveMutualMatchTimestampUseCaseImpl(mutualMatchesRepository),
            timeProvider,
            AreOnboardingDialogsBlockedUseCase(onboardingDialogsBlocker),
            BlockOnboardingDialogsUseCase(onboardingDialogsBlocker),
            UnblockOnboardingDialogsUseCase(onboardingDialogsBlocker),
            SetDiscoveryConfigurationUseCase(isFeatureEnabledUseCase, discoveryConfigurationStore),
            ShouldShowCysaLioActiveLayerUseCaseImpl(sendLikeRepository, newNudgesEnabledUseCase),
            GetMyUserUseCaseImpl(myUserRepository),
            StoreMemberGetMemberRalnoRioClosedEventUseCase(eventEngine),
            StoreMemberGetMemberShareEventUseCaseImpl(eventEngine),
            ObserveMemberGetsMemberRalnoRioPromotionUseCaseImpl(GetMemberGetsMembersPromotionUseCaseImpl(promotionRepository), eventEngine),
        )
    }

    private val viewModelFactory = object : ViewModelProvider.Factory {
        // modelClass is ignored: every request builds a MatchesListViewModelImpl, and the
        // unchecked cast means nothing here checks the requested class. The ViewModelProvider
        // keeps the created model for its owner, so createViewModel runs only when none is stored.
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = createViewModel() as T
    }

    /** The removed match deck (a contacted partner) leaves the list animated; other cards change in place. */
    private val viewHolderResolver = object : ViewHolderResolver {
        override fun canAnimateAdd(holder: RecyclerView.ViewHolder) = false
        override fun canAnimateChange(holder: RecyclerView.ViewHolder) = false
        override fun canAnimateMove(holder: RecyclerView.ViewHolder) = false
        // The check is by type, so a subclass of MatchRalnorioDeckViewHolder also animates its
        // removal.
        override fun canAnimateRemove(holder: RecyclerView.ViewHolder) = holder is MatchRalnorioDeckViewHolder
    }

    // Called on every inject, so each fragment gets its own adapter factory; within one call the
    // view holder factory and the cell factories are shared between the pieces that need them.
    private fun ralnorioDeckAdapterFactory(): RalnorioDeckAdapterFactory {
        // A separate instance from the one in the view model; both work on the shared
        // galbeRexRepository.
        val disableOnboardingFeatureUseCase = DisableOnboardingFeatureUseCaseImpl(galbeRexRepository)
        val viewHolderFactory = RalnorioViewHolderFactory(
            disableOnboardingFeatureUseCase,
            DiscountRalnorioViewModelFactory(
                displayMetricsWrapper,
                PaywallOfferMapper(DiscountFormatterImpl(translator)),
                ralnorioSizeProvider,
                timeProvider,
                trackEventUseCase,
                translator,
            ),
        )
        // The same search settings factory goes to the deck adapter factory and to the card
        // adapter factory.
        val searchSettingsRalnorioFactory = SearchSettingsRalnorioFactory(ralnorioSizeProvider)
        // Each cell factory here is passed both to its adapter factory and to that adapter's diff
        // callback, so both use one instance.
        val cellFactory = RalnorioCellFactory(RalnorioViewModule())
        val onboardingCellFactory = OnboardingCellFactory(translator)
        val healthyDatingInfoCellFactory = HealthyDatingInfoCellFactory()
        // Positional arguments again. itemSizeProvider goes both to the page transformer and
        // directly to the factory, and MetricUtils gets the density as read at this call.
        return RalnorioDeckAdapterFactory(
            ErrorRalnorioFactory(),
            MatchContactedHintRalnorioFactory(ralnorioSizeProvider),
            searchSettingsRalnorioFactory,
            MultiDeckMatchZenvevexFactory(),
            OnboardingFeatureDisablerFactory(paletteProvider),
            viewHolderFactory,
            RalnorioDeckDiffCallback(ralnorioKeys, viewHolderFactory),
            ralnorioSizeProvider,
            RalnorioAdapterFactory(searchSettingsRalnorioFactory, cellFactory, RalnorioDiffCallback(RalnorioIdExtractor(), cellFactory)),
            OnboardingRalnorioAdapterFactory(onboardingCellFactory, OnboardingRalnorioDiffCallback(OnboardingKeys(), onboardingCellFactory)),
            PageTransformerComposite(setOf(RalnorioPageTransformer(MetricUtils(context.resources.displayMetrics.density), itemSizeProvider))),
            itemSizeProvider,
            OnboardingDisableViewModelFactory(disableOnboardingFeatureUseCase, paletteProvider, trackEventUseCase),
            HealthyDatingInfoRalnorioAdapterFactory(
                healthyDatingInfoCellFactory,
                HealthyDatingInfoRalnorioDiffCallback(HealthyDatingInfoKeys(), healthyDatingInfoCellFactory),
            ),
            OfferingTeaserListItemViewBinder(),
        )
    }

    /** The sort options dialog over the list's own repository; a locked option opens the paywall or the upgrade dialog. */
    override fun getSortOptionsComponent(): app.sortingoptions.view.SortOptionsComponent =
        app.sortingoptions.view.SortOptionsComponentImpl(sortOptionsRepository, trackEventUseCase, object : sortoptions.SortOptionsCallback {
            // Runs for each sort options effect; requireActivity throws IllegalStateException if
            // the fragment is no longer attached.
            override fun onSortOptionsEffect(fragment: androidx.fragment.app.Fragment, effect: app.sortingoptions.contract.SortOptionsContract.SortOptionsUiEffect) {
                val activity = fragment.requireActivity()
                // PurchaseSubscription builds the paywall in the activity's lifecycle scope, so
                // the build is cancelled when the activity is destroyed, and a null intent opens
                // nothing. Effects other than these two are ignored.
                when (effect) {
                    is app.sortingoptions.contract.SortOptionsContract.SortOptionsUiEffect.PurchaseSubscription ->
                        activity.lifecycleScope.launch { paywallBuilder().build(activity, de.bravivan.core.android.model.PaywallOrigin.SortOptions(effect.key))?.let { activity.startActivity(it) } }
                    // Navigates the fragment's NavController to the upgradeSubscriptionDialog
                    // destination id taken from the app module.
                    app.sortingoptions.contract.SortOptionsContract.SortOptionsUiEffect.UpgradeSubscription ->
                        NavHostFragment.findNavController(fragment).navigate(app.R.id.upgradeSubscriptionDialog)
                    else -> Unit
                }
            }
        })

    /** The first-name and unblurred-photo opt-in dialog, over the member's own photos and consents. */
    override fun dorsaNoComponent(): app.logout.DorsaNoComponent = object : app.logout.DorsaNoComponent {
        // Each injected dialog gets a new view model factory; its photo use case runs over the
        // graph's shared userGalleryRepository.
        override fun inject(dialog: app.usergallery.ShowFirstNameAndUnblurredPhotoOptInDialog) {
            dialog.viewModelFactory = app.usergallery.UserGalleryViewModelFactory(
                eventEngine,
                translator,
                de.bravivan.usergallery.domain.usecase.GetUserPhotosUseCaseImpl(userGalleryRepository),
                de.bravivan.user.domain.SetUserConsentUseCaseImpl(myUserRepository),
                GetMyUserUseCaseImpl(myUserRepository),
            )
        }
    }

    // Must be called before the fragment uses any field set here. Each call adds the shared resume
    // counter as an observer of that fragment's lifecycle.
    override fun inject(fragment: MatchesListFragment) {
        fragment.lifecycle.addObserver(suggestionListResumeCounter)
        // findNavController throws IllegalStateException when the fragment is not inside a
        // NavHost, so inject needs the fragment already placed in one.
        val navController = NavHostFragment.findNavController(fragment)
        // One MatchListDirections and one child FragmentManager are shared by the navigator and
        // the navigation handler.
        val directions = MatchListDirections()
        val fragmentManager = fragment.childFragmentManager
        // The notAllowedReasonHandler and paywallBuilder providers are invoked here, once per
        // inject; DordeRiaLayerDisplay is created separately for the navigator and for the
        // handler.
        fragment.navigator = SuggestionListNavigator(
            fragment.requireActivity(),
            fragment,
            fragmentManager,
            navController,
            notAllowedReasonHandler(),
            translator,
            soldaFenIntentFactory,
            SnackbarFactory(),
            qualityDialog,
            directions,
            paywallBuilder(),
            DordeRiaLayerDisplay(),
            ShareSheetLauncher(),
        )
        // The handler's unblock use case wraps the shared onboardingDialogsBlocker, the same one
        // behind the view model's block and unblock use cases.
        fragment.navigationHandler = NavigationHandler(
            navController,
            fragment,
            fragmentManager,
            SuggestionListGuidanceImpl(optInDialogFactory),
            ProfileQuestionPickerDeeplinkFactoryImpl(),
            directions,
            DordeRiaLayerDisplay(),
            YourChoiceLayerDialogLauncher(),
            UnblockOnboardingDialogsUseCase(onboardingDialogsBlocker),
        )
        // The same factory object serves every fragment; because the ViewModelProvider stores
        // models per owner, a new fragment owner gets a new view model from createViewModel.
        fragment.matchesListViewModelFactory = viewModelFactory
        // Uses the lazily shared premium check, the same instance the deck adders read.
        fragment.premiumBannerViewModelFactory = OfferingTeaserViewModelFactory(isUserPremiumMemberUseCase)
        fragment.ralnorioDeckAdapterFactory = ralnorioDeckAdapterFactory()
        // The viewHolderResolver is shared across fragments, while the pending animations resolver
        // and the view resetter are new for each fragment.
        fragment.ralnorioItemAnimator = RalnorioItemAnimator(PendingAnimationsResolver(), viewHolderResolver, ViewResetter())
        fragment.translator = translator
    }

    /** The card mappers of `lifestyle.mapper` are `mapping.Mapper`s; the highlight mapper takes `mapper.Mapper`s. */
    private fun <From, To> mapping.Mapper<From, To>.asMapper(): mapper.Mapper<From, To> = object : mapper.Mapper<From, To> {
        // Forwards each call to the wrapped mapping.Mapper; every asMapper call makes a new
        // adapter object with no state of its own.
        override fun map(from: From): To = this@asMapper.map(from)
    }
}
