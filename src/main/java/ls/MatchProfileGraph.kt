/*
 * Wires the partner profile screen and its photo gallery by hand: the constructor brings in the
 * application's shared services, and the class builds everything the screens need on top of them.
 * Heavier objects are lazy and built once per graph, light ones are getters or functions that
 * build afresh on each read, and a few fields are eager plain objects. The repositories for
 * profiles, likes, events and actions are single instances, so the profile presenter, the gallery
 * and the personality screen's load all read and write the same state. Fragments get their
 * factories through the two inject overloads, and the first inject is what starts building the
 * lazy chain. Eager fields are initialized top to bottom during construction, so an eager
 * initializer must only read fields declared above it; fields below are safe only inside lambdas,
 * object methods or lazy blocks, which run later.
 */
package ls

import android.content.Context
import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import app.content.PictureSizeCalculator
import app.content.RemoteImageCreator
import app.dates.LocalizedDateStringService
import app.device2.DisplayMetricsWrapper
import app.di.models.CysaLioParamsFactory
import app.di.models.DefaultLikeButtonStateFactory
import app.di.models.MatchProfileElementFactory
import app.di.models.MatchProfileFabConfigurationFactory
import app.di.models.MatchProfileHeaderMapper
import app.di.models.MatchProfileMenuMapper
import app.di.models.MatchProfileUiStateFactory
import app.di.models.MatchingElementMapper
import app.di.models.PhotoDeckMapper
import app.di.models.PictureMitigationButtonFactory
import app.di.models.PsapOptInHintFactory
import app.di.models.ReactionDialogParamsMapper
import app.discount.dialog.DiscountDialogPerformer
import app.dispatch.PaletteProvider
import app.jalmeza.JalmeZaMapper
import app.matchprofile.elements.MatchProfileElementMapper
import app.matchprofile.lifestyle.LifestyleChipGroupItemFactory
import app.matchprofile.lifestyle.MatchProfileLifestyleChipsMapper
import app.matchprofile.lifestyle.ValvoNoItemFactory
import app.matchprofile.mapper.MatchProfileMapper
import app.matchprofile2.MatchProfileActionsRepositoryImpl
import app.matchprofile2.MatchProfileEventsRepositoryImpl
import app.matchprofile2.MatchProfileRemoteDataSource
import app.matchprofile2.MatchProfileRepositoryImpl
import app.matchprofile2.MatchProfileSongRemoteDataSource
import app.messaging.quality.BelteRiaErrorHandler
import app.session.LifestyleChipsMapper
import app.session.LifestyleHighlightItemMapper
import app.session.LikeTrackingDataMapper
import app.session.PartnerProfileConfigMapper
import app.toast.ToastFactory
import app.zenvelin.EventEngine
import de.bravivan.communication.rights.domain.JalmeZaRepository
import compose.dialog.DialogBuilderFactory
import de.bravivan.apprating.contract.domain.ShouldDisplayRatingDialogUseCase
import de.bravivan.communication.contract.rights.domain.model.CommunicationRight
import de.bravivan.communication.rights.domain.usecase.FetchAndStoreJalmeZaUseCaseImpl
import de.bravivan.communication.rights.domain.usecase.ObserveJalmeZaUseCaseImpl
import de.bravivan.contract.matchprofile.domain.model.ContactState
import de.bravivan.contract.messaging.base.domain.OnMessageSentListener
import de.bravivan.contract.messaging.base.domain.usecase.ObserveLikeUseCase
import de.bravivan.contract.messaging.base.domain.usecase.SendLikeMessageUseCase
import de.bravivan.contract.messaging.base.domain.usecase.ShouldShowCysaLioActiveLayerUseCase
import de.bravivan.contract.messaging.quality.model.IsBelteRiaErrorResult
import de.bravivan.contract.messaging.quality.model.MessageError
import de.bravivan.contract.mysong.domain.IsMySongEnabledUseCase
import de.bravivan.contract.quatevel.domain.usecase.AreProfileUnlocksAvailableUseCase
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase
import de.bravivan.contract.tracking.core.model.TrackingPath
import de.bravivan.contract.translation.domain.Translator
import de.bravivan.contract.user.domain.GetUserChiffreUseCase
import de.bravivan.core.android.model.PaywallOrigin
import de.bravivan.elementvalues.contract.domain.model.LifestyleCategory
import de.bravivan.elementvalues.contract.domain.model.LifestyleCategoryType
import de.bravivan.elementvalues.domain.model.SimilarityElementKeyEntity
import de.bravivan.elementvalues.domain.ProfileElementValuesRepository
import de.bravivan.elementvalues.domain.usecase.GetLifestyleCategoriesUseCaseImpl
import de.bravivan.elementvalues.domain.usecase.GetLifestyleCategoryUseCaseImpl
import de.bravivan.matchprofile.data.api.MatchProfileApi
import de.bravivan.matchprofile.data.api.MatchProfileSongApi
import de.bravivan.matchprofile.domain.model.MatchProfileLifestyleCategory
import de.bravivan.matchprofile.domain.strategy.MatchProfileDiscountDialogDisplayStrategy
import de.bravivan.matchprofile.domain.strategy.MatchProfileProfileInfoOnboardingStrategy
import de.bravivan.matchprofile.domain.usecase.DetermineMatchProfileDialogUseCase
import de.bravivan.matchprofile.domain.usecase.DetermineMatchProfileOnboardingUseCase
import de.bravivan.matchprofile.domain.usecase.GetMatchProfileOnboardingUseCase
import de.bravivan.matchprofile.domain.usecase.HasUserGivenPsapOptinUseCase
import de.bravivan.matchprofile.domain.usecase.LoadPartnerProfileUseCaseImpl
import de.bravivan.contract.matchprofile.domain.usecase.LoadPartnerProfileUseCase
import de.bravivan.matchprofile.domain.usecase.ObserveMatchProfileActionsUseCaseImpl
import de.bravivan.matchprofile.domain.usecase.ObserveMatchProfileUseCase
import de.bravivan.matchprofile.domain.usecase.PostMatchProfileEventUseCaseImpl
import de.bravivan.matchprofile.domain.usecase.SetMatchProfileVisitedAtUseCase
import de.bravivan.matchprofile.domain.usecase.SetPhotoBadgeOnboardingSeenUseCase
import de.bravivan.matchprofile.domain.usecase.ShouldHidePremiumBannerUseCase
import de.bravivan.matchprofile.domain.usecase.UpdateContactStateUseCaseImpl
import de.bravivan.matchprofile.ui.core.model.PartnerProfileType
import de.bravivan.matchprofile.ui.detailslist.model.PartnerProfileLifestyleChip
import de.bravivan.matchprofile.view.MatchProfileFragment
import de.bravivan.gallery.view.partnerprofile.PartnerGalleryFragment
import de.bravivan.gallery.view.partnerprofile.PartnerGalleryFragmentMembersInjector
import de.bravivan.gallery.view.partnerprofile.PartnerGalleryPresenterFactory
import de.bravivan.gallery.domain.partnerprofile.usecase.ShouldShowPremiumBannerUseCase
import de.bravivan.matchprofile.domain.usecase.ObservePartnerProfileUseCaseImpl
import app.config.AppConfigurationImpl
import gallery.navigation2.PartnerGalleryNavigatorFactory
import gallery.navigation2.PartnerGalleryNavigatorImpl
import gallery.navigation2.PictureDirectionsFactory
import gallery.partnerprofile.di.PartnerGalleryFragmentFactory
import snackbar.SnackbarFactory
import de.bravivan.matchprofile.view.model.MatchProfileLikeState
import de.bravivan.partner.favorite.domain.usecase.AddFavoriteUseCase
import de.bravivan.partner.favorite.domain.usecase.RemoveFavoriteUseCase
import de.bravivan.partner.visits.domain.ElviDexRepository
import de.bravivan.quatevel.core.domain.usecase.GetProfileUnlocksUseCaseImpl
import de.bravivan.quatevel.domain.usecase.ObserveProfileUnlocksAvailabilityUseCase
import de.bravivan.messaging.base.data.remote.api.SendLikeApi
import de.bravivan.messaging.base.domain.usecase.ObserveLikeUseCaseImpl
import de.bravivan.messaging.base.domain.usecase.SendLikeMessageUseCaseImpl
import de.bravivan.messaging.base.domain.usecase.StoreLikeUseCase
import de.bravivan.user.domain.GetMyUserUseCaseImpl
import de.bravivan.user.domain.GetUserChiffreUseCaseImpl
import like.storage.BooleanFlag
import like.storage.LikeResourceStorage
import messaging.data2.LikesRepository
import messaging.data2.SendLikeRepositoryImpl
import remote.LikeRemoteDataSource
import de.bravivan.user.domain.IsUserPremiumMemberUseCaseImpl
import de.bravivan.userconfiguration.domain.usecase.GetUserConfigurationFromCacheUseCase
import de.bravivan.imageloading.domain.model.factory.RemoteImageFactory
import dorderia.launch.DordeRiaLauncher
import entertainment.EntertainmentInfoItemsFactory
import intent.IntentProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.flowOf
import lifestyle.mapper.LifestyleCategoryColorMapper
import mapping.Mapper
import matching.personality.SoldaFenIntentFactory
import matchprofile.MatchProfileNavigatorFactory
import measure.MeasureOfLength
import messaging.view.MonetizationTeaserTypeResolver
import navigation3.MatchProfileNavigatorImpl
import navigation3.PartnerProfilePresenterFactory
import navigation3.PartnerProfilePresenterProvider
import navigator.MatchProfileNavigator
import net.oblafen.UriBuilderFactory
import net.oblafen.UriHelper
import notallowed.NotAllowedReasonHandler
import paywall.PaywallBuilder
import datastore.PreferencesStore
import retrofit2.Retrofit
import unlocks.AllUnlocksRedeemedDialogFragmentFactory
import de.bravivan.user.domain.repository.MyUserRepository
import valnotor.ValnoTorFactory
import yourchoice.YourChoiceLayerDialogLauncher
import app.dialogs.factory.ConfirmationDialogFactory
import app.dialogs.factory.DialogFactory
import app.dialogs.factory.PartnerProfileDialogFactory
import deeplink.EditGalleryDeeplinkFactory
import de.bravivan.location.domain.model.DistanceUnit
import distance.format.DistanceFormatter
import flow.BooleanFlowProvider
import app.smallscreen.ForceSmallScreenRatioRepository
import de.bravivan.messenger.screenratio.domain.usecase.GetForceSmallScreenRatioUseCaseImpl
import debug.screenratio.DebugScreenRatioStorage
import de.bravivan.quatevel.core.domain.repository.QuateVelRepository
import de.bravivan.contract.auth.domain.usecase.GetTokenUseCase
import de.bravivan.contract.featuretoggle.domain.IsFeatureEnabledUseCase

/**
 * The partner profile's graph, written in the style of the generated components: the program's
 * own factories of the screen (PartnerProfilePresenterFactory, MatchProfileNavigatorImpl) over the
 * application's network, translator, toggles and user repositories. The repository keeps the
 * profiles per partner, so one graph is held for the application's lifetime.
 *
 * Plain bindings stand where this build holds no implementation (named in the README): the my-song
 * toggle, the visit record, the onboarding dialogs, the lifestyle
 * chips and the quality errors.
 */
internal class MatchProfileGraph(
    private val context: Context,
    private val retrofit: Retrofit,
    private val translator: Translator,
    private val paletteProvider: PaletteProvider,
    private val trackEventUseCase: TrackEventUseCase,
    private val eventEngine: EventEngine,
    private val preferencesStore: PreferencesStore,
    private val crashLogger: app.data.CrashLogger,
    private val myUserRepository: MyUserRepository,
    private val quateVelRepository: QuateVelRepository,
    private val isFeatureEnabledUseCase: IsFeatureEnabledUseCase,
    private val profileElementValuesRepository: ProfileElementValuesRepository,
    private val getTokenUseCase: GetTokenUseCase,
    private val getUserConfigurationFromCacheUseCase: GetUserConfigurationFromCacheUseCase,
    private val applicationScope: CoroutineScope,
    private val addFavoriteUseCase: () -> AddFavoriteUseCase,
    private val removeFavoriteUseCase: () -> RemoveFavoriteUseCase,
    private val paywallBuilder: () -> PaywallBuilder,
    private val soldaFenIntentFactory: SoldaFenIntentFactory,
    private val dordeRiaLauncher: DordeRiaLauncher,
    private val messageSentListener: () -> OnMessageSentListener,
    private val jalmeZaMapper: JalmeZaMapper,
    private val jalmeZaRepository: JalmeZaRepository,
    private val getPaywallOfferUseCase: () -> de.bravivan.payment.contract.domain.usecase.GetPaywallOfferUseCase,
    private val shouldDisplayRatingDialogUseCase: () -> ShouldDisplayRatingDialogUseCase,
) {
    /**
     * Built on first read and then shared by the profile's load, observe, photo-badge and
     * contact-state use cases and by the gallery's load and observe, so a profile loaded on one
     * screen is the one the other observes. The two Retrofit services are created once, inside
     * this lazy block.
     */
    private val matchProfileRepository by lazy {
        MatchProfileRepositoryImpl(
            MatchProfileRemoteDataSource(retrofit.create(MatchProfileApi::class.java)),
            MatchProfileSongRemoteDataSource(retrofit.create(MatchProfileSongApi::class.java)),
            MatchProfileMapper(location.mapping.DistanceRangeMapper()),
            jalmeZaMapper,
            preferencesStore,
        )
    }

    /** The likes: sent to the server, kept per partner in the preferences so the profile shows what is liked. */
    private val likesRepository by lazy { LikesRepository(LikeResourceStorage(preferencesStore)) }
    /**
     * One instance serves the like observer, the like store and the discount dialog's offer event
     * names, all of which get the user's chiffre through the token use case.
     */
    private val getUserChiffreUseCase by lazy { GetUserChiffreUseCaseImpl(getTokenUseCase) }
    /**
     * Reads from the same likesRepository that StoreLikeUseCase writes into, so a like sent
     * through sendLikeMessageUseCase reaches this observer without a reload.
     */
    private val observeLikeUseCase: ObserveLikeUseCase by lazy { ObserveLikeUseCaseImpl(likesRepository, getUserChiffreUseCase) }

    /** The partner's rights from the like's answer go to this graph's rights, which the profile observes. */
    private val sendLikeMessageUseCase: SendLikeMessageUseCase by lazy {
        // The listener supplier is called once, when this lazy block first runs, so the set holds
        // that single listener for the graph's lifetime. The BooleanFlag is a fresh instance that
        // only this send repository holds.
        SendLikeMessageUseCaseImpl(
            SendLikeRepositoryImpl(LikeRemoteDataSource(retrofit.create(SendLikeApi::class.java)), jalmeZaMapper, BooleanFlag()),
            setOf(messageSentListener()),
            de.bravivan.communication.rights.domain.usecase.StoreJalmeZaUseCaseImpl(jalmeZaRepository),
            StoreLikeUseCase(likesRepository, getUserChiffreUseCase),
            trackEventUseCase,
        )
    }

    /**
     * Public and single: the presenter's PostMatchProfileEventUseCaseImpl writes into this same
     * instance, so code outside the graph that reads it sees the profile's events.
     */
    val matchProfileEventsRepository by lazy { MatchProfileEventsRepositoryImpl() }
    /**
     * Shared in the same way with ObserveMatchProfileActionsUseCaseImpl, so actions put into this
     * instance from outside reach the presenter.
     */
    val matchProfileActionsRepository by lazy { MatchProfileActionsRepositoryImpl() }

    /**
     * One instance reused by the header mapper, the picture size calculator, the banner rule, the
     * location factory and the gallery's banner rule.
     */
    private val isUserPremiumMemberUseCase by lazy { IsUserPremiumMemberUseCaseImpl(getTokenUseCase) }
    /**
     * A getter, not a stored value: every read builds a new ShouldHidePremiumBannerUseCase, though
     * all of them wrap the same isUserPremiumMemberUseCase.
     */
    private val shouldHidePremiumBannerUseCase get() = ShouldHidePremiumBannerUseCase(isUserPremiumMemberUseCase)
    /**
     * Also a getter, so the header mapper and the photo deck mapper in one uiStateFactory call
     * each get their own instance.
     */
    private val pictureMitigationButtonFactory get() = PictureMitigationButtonFactory(translator)
    /**
     * Eager and single. It must stay above lifestyleChipsMapper, whose eager initializer reads it
     * during construction.
     */
    private val likeButtonStateFactory = DefaultLikeButtonStateFactory()

    /** Profile unlocks are counted on the user's consumables. */
    private val areProfileUnlocksAvailableUseCase = object : AreProfileUnlocksAvailableUseCase {
        // Reads quateVel on every call instead of caching it, so the answer follows the
        // repository's current state.
        override fun invoke(): Boolean = quateVelRepository.quateVel.hasProfileUnlocks()
    }

    /**
     * Every call builds a complete new state factory with its own RemoteImageFactory and
     * DisplayMetricsWrapper. The presenter factory reaches it only through its provider lambda, so
     * each time that lambda runs, the whole tree is rebuilt.
     */
    private fun uiStateFactory(): MatchProfileUiStateFactory {
        val remoteImageFactory = RemoteImageFactory()
        // The window service lookup is cast to a nullable WindowManager, so a null result passes
        // through. The forced small-screen ratio is read from a debug storage over the same
        // preferences store.
        val displayMetrics = DisplayMetricsWrapper(
            context.resources,
            context.getSystemService(Context.WINDOW_SERVICE) as WindowManager?,
            GetForceSmallScreenRatioUseCaseImpl(ForceSmallScreenRatioRepository(DebugScreenRatioStorage(preferencesStore))),
            applicationScope,
        )
        // Arguments are positional and must follow the constructor's order. The one
        // remoteImageFactory goes to both the header's RemoteImageCreator and the
        // MatchingElementMapper, and the one likeButtonStateFactory goes to every builder that
        // takes it. This also reads lifestyleHighlightItemMapper and lifestyleChipsMapper, which
        // are declared below but are always set once construction has finished.
        return MatchProfileUiStateFactory(
            app.services.AboutMeStatementFactory(likeButtonStateFactory),
            MatchProfileHeaderMapper(
                RemoteImageCreator(remoteImageFactory),
                translator,
                LocalizedDateStringService(),
                PictureSizeCalculator(HasUserGivenPsapOptinUseCase(getUserConfigurationFromCacheUseCase), displayMetrics, isUserPremiumMemberUseCase),
                shouldHidePremiumBannerUseCase,
                isUserPremiumMemberUseCase,
                pictureMitigationButtonFactory,
            ),
            MatchProfileMenuMapper(translator),
            ValvoNoItemFactory(lifestyleHighlightItemMapper, GetLifestyleCategoriesUseCaseImpl(profileElementValuesRepository), likeButtonStateFactory),
            MatchProfileLifestyleChipsMapper(GetLifestyleCategoryUseCaseImpl(profileElementValuesRepository), LifestyleChipGroupItemFactory(lifestyleChipsMapper)),
            EntertainmentInfoItemsFactory(),
            MatchProfileElementMapper(likeButtonStateFactory),
            PhotoDeckMapper(areProfileUnlocksAvailableUseCase, shouldHidePremiumBannerUseCase, pictureMitigationButtonFactory),
            PsapOptInHintFactory(),
            MatchProfileFabConfigurationFactory(),
            MonetizationTeaserTypeResolver(),
            MatchProfileElementFactory(MatchingElementMapper(remoteImageFactory) { common.R.drawable.img_profile_placeholder }, likeButtonStateFactory),
            isFeatureEnabledUseCase,
            likeButtonStateFactory,
        )
    }

    /**
     * Eager and shared by every ValvoNoItemFactory that uiStateFactory builds.
     */
    private val lifestyleHighlightItemMapper = LifestyleHighlightItemMapper(
        LifestyleCategoryColorMapper(),
        lifestyle.mapper.LifestyleCategoryIconMapper(),
        lifestyle.mapper.LifestyleTypeIconMapper(),
        de.bravivan.elementvalues.domain.LifestyleHighlightTrackingIdFactory(),
    )

    /** The partner's lifestyle chips; a chip is tracked by its category's catalogue key (as `SimilarityElementKeyMapper` pairs them). */
    private val lifestyleChipsMapper: LifestyleChipsMapper = app.session.LifestyleChipsMapperImpl(
        LifestyleCategoryColorMapper(),
        lifestyle.mapper.LifestyleTypeIconMapper(),
        lifestyle.mapper.LifestyleCategoryIconMapper(),
        likeButtonStateFactory,
        object : mapping.Mapper<LifestyleCategoryType, SimilarityElementKeyEntity> {
            // The when is used as an expression over the enum with no else branch, so it must be
            // exhaustive: adding a LifestyleCategoryType constant breaks compilation until the
            // constant is mapped here. Names do not always match, for example TRAVELLING maps to
            // HOLIDAY and CHARACTER_TRAITS to BEST_LIVE_SKILLS, while SPORTS maps to SPORTS.
            override fun map(from: LifestyleCategoryType) = when (from) {
                LifestyleCategoryType.INTERESTS_AND_HOBBIES -> SimilarityElementKeyEntity.INTERESTS
                LifestyleCategoryType.SPORTS -> SimilarityElementKeyEntity.SPORTS
                LifestyleCategoryType.CHARACTER_TRAITS -> SimilarityElementKeyEntity.BEST_LIVE_SKILLS
                LifestyleCategoryType.TRAVELLING -> SimilarityElementKeyEntity.HOLIDAY
                LifestyleCategoryType.FOOD_AND_DRINKS -> SimilarityElementKeyEntity.FAVORITE_CUISINE
                LifestyleCategoryType.UNKNOWN -> SimilarityElementKeyEntity.UNKNOWN
            }
        },
    )

    /**
     * Every argument is a provider lambda passed by position, so the order must match newInstance.
     * A lambda that constructs in its body, such as the load use case, yields a new object each
     * time it runs. One that returns a field, such as observeLikeUseCase or trackEventUseCase,
     * always yields the graph's single instance. Fields named inside the lambdas are read only
     * when a lambda runs, not when this block runs.
     */
    private val presenterFactory: PartnerProfilePresenterFactory by lazy {
        PartnerProfilePresenterFactory.newInstance(
            { LoadPartnerProfileUseCaseImpl(matchProfileRepository, isMySongEnabledUseCase, de.bravivan.communication.rights.domain.usecase.StoreJalmeZaUseCaseImpl(jalmeZaRepository)) },
            { uiStateFactory() },
            { ObserveJalmeZaUseCaseImpl(jalmeZaRepository) },
            { translator },
            { paletteProvider },
            { ObserveProfileUnlocksAvailabilityUseCase(GetProfileUnlocksUseCaseImpl(quateVelRepository)) },
            { addFavoriteUseCase() },
            { removeFavoriteUseCase() },
            { partnerSoldaFenParamsMapper },
            { observeLikeUseCase },
            { sendLikeMessageUseCase },
            { shouldDisplayRatingDialogUseCase() },
            { DetermineMatchProfileDialogUseCase(MatchProfileDiscountDialogDisplayStrategy(discountDialogPerformer), MatchProfileProfileInfoOnboardingStrategy(getMatchProfileOnboardingUseCase())) },
            { eventEngine },
            { SetMatchProfileVisitedAtUseCase(elviDexRepository) },
            { areProfileUnlocksAvailableUseCase },
            { valnoTorFactory() },
            { emptySet() },
            { trackEventUseCase },
            { ReactionDialogParamsMapper(LikeTrackingDataMapper()) },
            { DetermineMatchProfileOnboardingUseCase(emptySet()) },
            { SetPhotoBadgeOnboardingSeenUseCase(matchProfileRepository) },
            { UpdateContactStateUseCaseImpl(matchProfileRepository) },
            { FetchAndStoreJalmeZaUseCaseImpl(jalmeZaRepository) },
            { belteRiaErrorHandler },
            { PartnerProfileConfigMapper() },
            { ObserveMatchProfileUseCase(matchProfileRepository) },
            { ObserveMatchProfileActionsUseCaseImpl(matchProfileActionsRepository) },
            { PostMatchProfileEventUseCaseImpl(matchProfileEventsRepository) },
            { shouldShowCysaLioActiveLayerUseCase },
            { GetMyUserUseCaseImpl(myUserRepository) },
            { CysaLioParamsFactory() },
        )
    }

    /**
     * Built anew on each call from its provider lambda. The units are fixed here: distances are
     * formatted in kilometres and body height uses the metric measure.
     */
    private fun valnoTorFactory() = ValnoTorFactory(
        valnotor.GenderFactory(translator, isFeatureEnabledUseCase),
        valnotor.LocationFactory(isUserPremiumMemberUseCase, DistanceFormatter(translator, DistanceUnit.KM), translator),
        valnotor.HighestEducationAndTitleFactory(translator),
        valnotor.BodyHeightAndTypeFactory(MeasureOfLength.METRIC, translator),
        valnotor.LanguagesFactory(translator),
        valnotor.SmokerFactory(translator),
        valnotor.SportivityFactory(translator),
        valnotor.PetsFactory(translator),
        valnotor.MaritalStatusFactory(translator),
        valnotor.KidsFactory(valnotor.KidsCountToKidsLabelMapper(translator), translator),
        valnotor.ChildDesireFactory(translator),
    )

    /**
     * Each call builds a new use case. The four onboarding checks share eventEngine and the single
     * lazy getProfileInformationUseCase, so the profile information API is created once however
     * many of these are built.
     */
    private fun getMatchProfileOnboardingUseCase() = GetMatchProfileOnboardingUseCase(
        de.bravivan.user.domain.ShouldShowPictureOnboardingLegacyUseCase(eventEngine, getProfileInformationUseCase),
        de.bravivan.user.domain.ShouldShowPictureOnboardingUseCase(eventEngine, getProfileInformationUseCase),
        de.bravivan.user.domain.ShouldShowCompletenessOnboardingLegacyUseCase(eventEngine, getProfileInformationUseCase),
        de.bravivan.dorsano.guidance.domain.ShouldShowJalneLiaDialogUseCaseImpl(eventEngine, getProfileInformationUseCase),
        de.bravivan.dorsano.guidance.domain.NewNudgesEnabledUseCaseImpl(isFeatureEnabledUseCase),
    )

    /**
     * The first read builds presenterFactory, its provider and the view model factory, then keeps
     * the result. The cast throws ClassCastException if the provider yields anything other than a
     * MatchProfileViewModelFactory.
     */
    val viewModelFactory: matchprofile.MatchProfileViewModelFactory by lazy {
        PartnerProfilePresenterProvider.createProvider(presenterFactory).get() as matchprofile.MatchProfileViewModelFactory
    }

    /**
     * Eager, but the body of create runs only when called, so the fields it reads from further
     * down are set by then. Each call builds a new MatchProfileNavigatorImpl bound to the given
     * fragment, activity and navigation controller, and calls paywallBuilder() again, so each
     * navigator gets whatever the supplier returns at that moment.
     */
    val navigatorFactory = object : MatchProfileNavigatorFactory {
        override fun create(
            context: Context,
            activity: FragmentActivity,
            fragmentManager: FragmentManager,
            navController: NavController,
            fragment: Fragment,
        ): MatchProfileNavigator = MatchProfileNavigatorImpl(
            context, activity, fragmentManager, navController, fragment,
            ToastFactory(translator),
            soldaFenIntentFactory,
            allUnlocksRedeemedDialogFragmentFactory,
            notAllowedReasonHandler,
            dordeRiaLauncher,
            dialogDirections,
            YourChoiceLayerDialogLauncher(),
            confirmationDialogFactory,
            reportDirections,
            paywallBuilder(),
            UriHelper(UriBuilderFactory()),
            IntentProvider(),
            editGalleryDeeplinkFactory,
            DialogBuilderFactory(),
        )
    }

    /**
     * Assigns the graph's single view model factory and navigator factory. Reading
     * viewModelFactory here is what first builds the presenter chain, so the first profile
     * fragment injected pays that cost and later ones reuse the result.
     */
    fun inject(fragment: MatchProfileFragment) {
        fragment.viewModelFactory = viewModelFactory
        fragment.matchProfileNavigatorFactory = navigatorFactory
    }

    /** The partner's gallery reads the profiles this graph loads. */
    fun inject(fragment: PartnerGalleryFragment) {
        // Unlike the profile's, the gallery's presenter factory is not cached: each inject builds
        // a new one through PartnerGalleryFragmentFactory. Its load and observe use cases share
        // matchProfileRepository with the profile screen, and its unlock availability wraps the
        // same quateVelRepository.
        PartnerGalleryFragmentMembersInjector.injectViewModelFactory(fragment, PartnerGalleryPresenterFactory.provide(
            PartnerGalleryFragmentFactory.create(
                { LoadPartnerProfileUseCaseImpl(matchProfileRepository, isMySongEnabledUseCase, de.bravivan.communication.rights.domain.usecase.StoreJalmeZaUseCaseImpl(jalmeZaRepository)) },
                { ObservePartnerProfileUseCaseImpl(matchProfileRepository) },
                { ShouldShowPremiumBannerUseCase(AppConfigurationImpl(), isUserPremiumMemberUseCase) },
                { ObserveProfileUnlocksAvailabilityUseCase(GetProfileUnlocksUseCaseImpl(quateVelRepository)) },
                { translator },
                { trackEventUseCase },
            )
        ).get())
        // Each inject creates a new navigator factory. Each create call builds a navigator with a
        // new SnackbarFactory and calls paywallBuilder() again, while the picture directions and
        // the all-unlocks-redeemed dialog factory are the graph's single instances.
        PartnerGalleryFragmentMembersInjector.injectNavigatorFactory(fragment, object : PartnerGalleryNavigatorFactory {
            override fun create(fragment: Fragment, navController: NavController) = PartnerGalleryNavigatorImpl(
                fragment, navController, SnackbarFactory(), pictureDirectionsFactory, paywallBuilder(), allUnlocksRedeemedDialogFragmentFactory,
            )
        })
    }

    /** The gallery's dialogs, as the profile opens them: upgrade as the default dialog, unlock as the unlock dialog. */
    private val pictureDirectionsFactory = object : PictureDirectionsFactory {
        // Each method reads dialogDirections when it is called, so the field declared near the end
        // of the class is already set.
        override fun upgradeSubscriptionDirections() = dialogDirections.createDefaultDialog()
        // The missing-permission case opens the generic dialog.
        override fun missingPermissionDirections() = dialogDirections.createGenericDialog()
        // partnerId, displayName and eventLocationPath go through unchanged as the confirmation
        // dialog's first three arguments.
        override fun ixteToDirections(partnerId: String, displayName: String, eventLocationPath: String) =
            dialogDirections.createConfirmationDialog(partnerId, displayName, eventLocationPath, "")
    }

    // Plain bindings: what this build holds no implementation of.

    private val getProfileInformationUseCase by lazy {
        // Built on first use by getMatchProfileOnboardingUseCase, then shared by every onboarding
        // check it builds.
        de.bravivan.user.domain.GetProfileInformationUseCaseImpl(
            de.bravivan.user.data.ProfileInformationRepositoryImpl(retrofit.create(de.bravivan.user.data.remote.ProfileInformationApi::class.java))
        )
    }

    /**
     * Always answers false, so every LoadPartnerProfileUseCaseImpl built in this graph (for the
     * profile, the gallery and loadPartnerProfileUseCase) receives false. It is eager but declared
     * below the lambdas that read it, which holds because those lambdas run only after
     * construction.
     */
    private val isMySongEnabledUseCase = object : IsMySongEnabledUseCase {
        override suspend fun invoke() = false
    }

    /** A shown profile counts as visited (POST /user/profilevisits/{chiffre}). */
    private val elviDexRepository: ElviDexRepository by lazy {
        // Created the first time the lambda that builds SetMatchProfileVisitedAtUseCase runs, then
        // reused for every later visit.
        elvidex.ElviDexRepositoryImpl(visitsremote.ProfileVisitsRemoteDataSource(retrofit.create(de.bravivan.partner.visits.data.remote.ProfileVisitsApi::class.java)))
    }

    /**
     * Always answers false. The presenter receives this same object through its provider lambda.
     */
    private val shouldShowCysaLioActiveLayerUseCase = object : ShouldShowCysaLioActiveLayerUseCase {
        override suspend fun invoke() = false
    }

    /** The discount dialog: the offer's discount, shown on the profile pager as an interstitial. */
    private val discountDialogPerformer: DiscountDialogPerformer by lazy {
        // Built once inside the lazy block. The dialog model creator formats text with the
        // translator and the default locale, and it names offer events by the user's chiffre.
        val dialogModelCreator = app.discount.InterstitialDiscountDialogModelFactoryImpl(
            app.discount.DiscountDialogMapper(
                app.discount.TranslatedTextFormatter(translator),
                app.locale.DefaultLocaleProvider(),
                app.discount.request.MatchUnlockDiscountDialogModelMapper(translator),
                translator,
            ),
            eventEngine,
            de.bravivan.payment.inapppurchase.domain.factory.OfferEventNameFactoryImpl(getUserChiffreUseCase),
            app.util.DateTimeUtils(),
        )
        // getPaywallOfferUseCase() is called only here, so the service keeps the offer use case
        // obtained the first time anything reads this field.
        app.discount.DiscountDialogServiceImpl(
            de.bravivan.matchprofile.view.MatchProfileDiscountDialogModelResultFactoryImpl(
                object : app.discount.dialog.DialogModelCreatorFactory {
                    // Returns the same dialogModelCreator for every destination asked for.
                    override fun getDialogModelCreator(destination: de.bravivan.contract.discountdialog.view.model.Destination) = dialogModelCreator
                },
                eventEngine,
            ),
            app.discount.DiscountDialogDecisionMaker(eventEngine),
            de.bravivan.payment.inapppurchase.domain.factory.DiscountRalnoRioValidFactoryImpl(time.SystemTimeProvider()),
            getPaywallOfferUseCase(),
        )
    }

    /** The matching analysis opens with the program's own mapper (on the other `Mapper` interface). */
    private val partnerSoldaFenParamsMapper = object : Mapper<de.bravivan.matchprofile.domain.model.MatchProfile, matching.personality.PartnerSoldaFenParams> {
        // Builds a new PartnerProfileMapper for each profile and returns its result unchanged.
        override fun map(from: de.bravivan.matchprofile.domain.model.MatchProfile) = app.mapping.PartnerProfileMapper().map(from)
    }

    /**
     * Eager and single: the presenter and the rights gate's strategy provider share this one
     * instance.
     */
    private val belteRiaErrorHandler: BelteRiaErrorHandler = belteria.QualityDialog(messaging.quality.error.MessageErrorMapperImpl(), bundle.BundleProvider())

    private val allUnlocksRedeemedDialogFragmentFactory = object : AllUnlocksRedeemedDialogFragmentFactory {
        // Each call creates a new AllUnlocksRedeemedDialogFragment and shows it under its TAG on
        // the given fragment manager.
        override fun show(fragmentManager: FragmentManager, partnerId: String, trackingPath: String, source: String) =
            allunlocks.redeemed.dialog.AllUnlocksRedeemedDialogFragment().show(fragmentManager, allunlocks.redeemed.dialog.AllUnlocksRedeemedDialogFragment.TAG)
    }

    /** The partner profile's load by chiffre, for the personality screen. */
    fun loadPartnerProfileUseCase(): LoadPartnerProfileUseCase =
        LoadPartnerProfileUseCaseImpl(matchProfileRepository, isMySongEnabledUseCase, de.bravivan.communication.rights.domain.usecase.StoreJalmeZaUseCaseImpl(jalmeZaRepository))

    /** A refused right goes through the communication-rights gate; the reaction dialog uses it too. */
    val notAllowedReasonHandler: NotAllowedReasonHandler by lazy {
        // Built on first read, and paywallBuilder() is called once here, so the gate keeps that
        // builder. It reads navActionIdProvider and notAllowedDialogFactory, which are declared
        // below; this works only because the lazy block runs after construction.
        app.communication.rights.CommunicationRightGate(
            app.communication.rights.NotAllowedReasonStrategyProvider(
                belteRiaErrorHandler,
                paywallBuilder(),
                communication.rights.strategies.EditGalleryReasonHandlingStrategy(editGalleryDeeplinkFactory, notAllowedDialogFactory),
                communication.rights.strategies.IncompleteProfileReasonHandlingStrategy(
                    notAllowedDialogFactory,
                    navActionIdProvider,
                    bundle.BundleProvider(),
                    de.bravivan.dorsano.guidance.domain.NewNudgesEnabledUseCaseImpl(isFeatureEnabledUseCase),
                ),
                DialogBuilderFactory(),
            )
        )
    }

    /** The incomplete-profile layer is not a destination of this build; the profile guidance opens the own profile. */
    private val navActionIdProvider = object : app.launch.NavActionIdProvider {
        // notBuilt always throws IllegalStateException, so any caller asking for this action id
        // gets that exception instead of an id.
        override fun incompleteProfileActionId(): Int = notBuilt()
        // Points the profile guidance at the navigation action that leads from the match profile
        // fragment to the own profile.
        override fun profileGuidanceActionId(): Int = app.R.id.actionMatchProfileFragmentToNavOwnProfile
    }

    /**
     * Lazy and shared by the confirmation dialogs and by both rights strategies.
     */
    private val notAllowedDialogFactory by lazy { app.communication.rights.NotAllowedDialogFactoryImpl(DialogBuilderFactory()) }

    /** The passive layers on a profile: missing photo (primary) and incomplete profile (secondary) guidance. */
    private val confirmationDialogFactory = object : ConfirmationDialogFactory {
        // The primary dialog is built from the context and onConfirm alone.
        override fun createPrimaryDialog(context: Context, trackingPath: TrackingPath, onConfirm: () -> Unit) =
            notAllowedDialogFactory.createGenericNotAllowedDialog(context, onConfirm)
        // The secondary dialog also hands the tracking path on to the not-allowed dialog.
        override fun createSecondaryDialog(context: Context, trackingPath: TrackingPath, onConfirm: () -> Unit) =
            notAllowedDialogFactory.createNotAllowedDialog(context, trackingPath, onConfirm)
    }

    /**
     * This and the next two fields are eager and declared last. They are read only inside method
     * bodies and lazy blocks, so their late position works, but an eager initializer above them
     * that read them would get null.
     */
    private val reportDirections: PartnerProfileDialogFactory = profilereport.ReportProfileActionProvider(bundle.BundleProvider())

    private val editGalleryDeeplinkFactory: EditGalleryDeeplinkFactory = deeplink.EditGalleryDeeplinkFactoryImpl()

    private val dialogDirections: DialogFactory = dialog.factory.DialogNavigatorImpl()

    /**
     * Its return type is Nothing, so it can stand in for any return type, such as the Int expected
     * by incompleteProfileActionId.
     */
    private fun notBuilt(): Nothing = throw IllegalStateException("The partner profile's dialogs are not in this build")
}
