/*
 * Drives the partner profile screen: UI events become tracking calls, use-case calls and one-shot
 * navigation events, and a MatchProfileUiState is rebuilt from observed data. Everything hangs off
 * userIdState. applyProfileParams sets it, and the flows started in init then switch through
 * flatMapLatest to that user's profile, rights, like and unlock data, which combine feeds into
 * updateState on every change. updateState keeps the latest rights and profile in
 * matchProfileState for the click handlers, while currentProfile mirrors every emission for
 * tracking and is cleared during loading and errors. Navigation and status-bar changes leave
 * through unlimited channels exposed as flows, scroll requests through scrollState, and the
 * fact-file section is expanded or collapsed by rebuilding the list from cachedValnoTorItems.
 */
package matchprofile

import matching.personality.PartnerSoldaFenParams
import matching.personality.SoldaFenEntryPoint
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import de.bravivan.apprating.contract.domain.ShouldDisplayRatingDialogUseCase
import de.bravivan.communication.contract.rights.domain.model.JalmeZa
import de.bravivan.communication.contract.rights.domain.model.FreeTextMitigation
import de.bravivan.communication.contract.rights.domain.model.NotAllowedReasonCode
import de.bravivan.communication.contract.rights.domain.usecase.FetchAndStoreJalmeZaUseCase
import de.bravivan.communication.contract.rights.domain.usecase.ObserveJalmeZaUseCase
import de.bravivan.contract.compatibility.domain.model.CompatibilityInsight
import de.bravivan.contract.matchprofile.domain.model.ContactState
import de.bravivan.contract.matchprofile.domain.model.MatchProfileAction
import de.bravivan.contract.matchprofile.domain.model.MatchProfileEvent
import de.bravivan.contract.matchprofile.domain.model.MatchProfileInitialAction
import de.bravivan.contract.matchprofile.domain.model.MatchProfileParams
import de.bravivan.contract.matchprofile.domain.model.PartnerProfile
import de.bravivan.contract.matchprofile.domain.model.PictureMitigation
import de.bravivan.contract.matchprofile.domain.model.ProfileParams
import de.bravivan.contract.matchprofile.domain.usecase.LoadPartnerProfileUseCase
import de.bravivan.contract.matchprofile.domain.usecase.UpdateContactStateUseCase
import de.bravivan.contract.messaging.base.domain.model.ConversationStatus
import de.bravivan.contract.messaging.base.domain.model.LikeElementType
import de.bravivan.contract.messaging.base.domain.model.LikeTrackingData
import de.bravivan.contract.messaging.base.domain.model.SendMessageResult
import de.bravivan.contract.messaging.base.domain.usecase.ObserveLikeUseCase
import de.bravivan.contract.messaging.base.domain.usecase.SendLikeMessageUseCase
import de.bravivan.contract.messaging.base.domain.usecase.ShouldShowCysaLioActiveLayerUseCase
import de.bravivan.contract.messaging.base.view.model.MonetizationTeaserType
import de.bravivan.contract.messaging.reaction.view.model.ReactionDialogParams
import de.bravivan.contract.messaging.sheet.model.MessagingSheetInitialAction
import de.bravivan.contract.messaging.sheet.model.MessagingSheetParams
import de.bravivan.contract.mysong.domain.model.Song
import de.bravivan.contract.paywall.model.PaywallProductTarget
import de.bravivan.contract.quatevel.domain.usecase.AreProfileUnlocksAvailableUseCase
import de.bravivan.quatevel.domain.usecase.ObserveProfileUnlocksAvailabilityUseCase
import de.bravivan.contract.removepartner.view.model.RemovePartnerDialogParams
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase
import de.bravivan.contract.tracking.core.model.TrackingOrigin
import de.bravivan.contract.translation.domain.Translator
import de.bravivan.contract.user.domain.GetMyUserUseCase
import de.bravivan.core.android.model.PaywallOrigin
import de.bravivan.core.domain.model.UserId
import de.bravivan.core.models.Result
import de.bravivan.elementvalues.ui.view.model.LifestyleHighlightItem
import de.bravivan.matchprofile.domain.MatchProfileResult
import de.bravivan.matchprofile.domain.model.MatchProfile
import de.bravivan.matchprofile.domain.model.MatchProfileInformation
import de.bravivan.matchprofile.domain.model.MatchProfileOnboarding
import de.bravivan.matchprofile.domain.strategy.MatchProfileDialogStrategyResult
import de.bravivan.matchprofile.domain.tracking.CompatibilityCheckClickEvent
import de.bravivan.matchprofile.domain.tracking.CompatibilityInsightClickEvent
import de.bravivan.matchprofile.domain.tracking.CompatibilityInsightViewEvent
import de.bravivan.matchprofile.domain.tracking.LifestyleLikeOnboardingDismissedTrackingEvent
import de.bravivan.matchprofile.domain.tracking.MatchProfileChatButtonClickTrackingEvent
import de.bravivan.matchprofile.domain.tracking.MatchProfileElementExpandableViewEvent
import de.bravivan.matchprofile.domain.tracking.MatchProfileExpandButtonClickEvent
import de.bravivan.matchprofile.domain.tracking.MatchProfileLifestyleHighlightClickedEvent
import de.bravivan.matchprofile.domain.tracking.MatchProfileValvoNoAtTheEndEvent
import de.bravivan.matchprofile.domain.tracking.MatchProfileLikeClickTrackingEvent
import de.bravivan.matchprofile.domain.tracking.MatchProfileMatchingCardClickTrackingEvent
import de.bravivan.matchprofile.domain.tracking.MatchProfileMatchingPointsClickTrackingEvent
import de.bravivan.matchprofile.domain.tracking.MatchProfilePhotoBadgeClickedEvent
import de.bravivan.matchprofile.domain.tracking.MatchProfilePhotoBadgeOnboardingEvent
import de.bravivan.matchprofile.domain.tracking.MatchProfilePhotoClickedEvent
import de.bravivan.matchprofile.domain.tracking.MatchProfilePhotoDeckPageAtTheEndEvent
import de.bravivan.matchprofile.domain.tracking.MatchProfilePhotoDeckPageChangedEvent
import de.bravivan.matchprofile.domain.tracking.MatchProfilePhotoInSliderClickEvent
import de.bravivan.matchprofile.domain.tracking.MatchProfileProfileQuestionPageChangedEvent
import de.bravivan.matchprofile.domain.tracking.MatchProfileQuestionPageAtTheEndEvent
import de.bravivan.matchprofile.domain.tracking.MatchProfileSMSBadgeClickedEvent
import de.bravivan.matchprofile.domain.tracking.PartnerProfileCloseTrackingEvent
import de.bravivan.matchprofile.domain.tracking.PartnerProfileDistancePremiumTeaserClickTrackingEvent
import de.bravivan.matchprofile.domain.tracking.PartnerProfileOpenTrackingEvent
import de.bravivan.matchprofile.domain.tracking.PartnerProfileScreenViewTrackingEvent
import de.bravivan.matchprofile.domain.tracking.PartnerProfileScrollToEndTrackingEvent
import de.bravivan.matchprofile.domain.tracking.SecondChanceMessageClickEvent
import de.bravivan.matchprofile.domain.tracking.ShowLifestyleLikeHintsClickedTrackingEvent
import de.bravivan.matchprofile.domain.tracking.UpgradeTeaserClickedEvent
import de.bravivan.matchprofile.domain.usecase.DetermineMatchProfileDialogUseCase
import de.bravivan.matchprofile.domain.usecase.DetermineMatchProfileOnboardingInput
import de.bravivan.matchprofile.domain.usecase.DetermineMatchProfileOnboardingUseCase
import de.bravivan.matchprofile.domain.usecase.ObserveMatchProfileActionsUseCase
import de.bravivan.matchprofile.domain.usecase.ObserveMatchProfileUseCase
import de.bravivan.matchprofile.domain.usecase.PostMatchProfileEventUseCase
import de.bravivan.matchprofile.domain.usecase.SetMatchProfileVisitedAtUseCase
import de.bravivan.matchprofile.domain.usecase.SetPhotoBadgeOnboardingSeenUseCase
import de.bravivan.matchprofile.ui.core.model.MatchProfileRefreshState
import de.bravivan.matchprofile.ui.core.model.MatchProfileScreenDecoration
import de.bravivan.matchprofile.ui.core.model.MatchProfileScrollState
import de.bravivan.matchprofile.ui.core.model.MatchProfileSnackbarState
import de.bravivan.matchprofile.ui.core.model.MatchProfileUiEvent
import de.bravivan.matchprofile.ui.core.model.MatchProfileUiState
import de.bravivan.matchprofile.ui.core.model.NavigationEvent
import de.bravivan.matchprofile.ui.core.model.PartnerProfileType
import de.bravivan.matchprofile.ui.detailslist.model.ExpandableButtonState
import de.bravivan.matchprofile.ui.detailslist.model.MatchProfileElement
import de.bravivan.matchprofile.view.model.LikeRequest
import de.bravivan.matchprofile.view.model.MatchProfileLikeState
import de.bravivan.matchprofile.view.model.MatchProfileState
import de.bravivan.matchprofile.view.model.MatchProfileVisitPlace
import de.bravivan.matchprofile.view.model.PartnerProfileConfig
import de.bravivan.partner.favorite.data.model.ChangeFavoriteConnectionError
import de.bravivan.partner.favorite.domain.usecase.AddFavoriteUseCase
import de.bravivan.partner.favorite.domain.usecase.RemoveFavoriteUseCase
import de.bravivan.payment.contract.domain.model.ProductType
import de.bravivan.uicomponentscompose.lifestylechip.model.LifestyleChipUiModel
import de.bravivan.user.domain.INCOMPLETE_PROFILE_ONBOARDING_EVENT_ID
import de.bravivan.user.domain.NO_PHOTO_ONBOARDING_EVENT_ID
import app.dispatch.PaletteProvider
import app.zenvelin.EventEngine
import valnotor.ValnoTorFactory
import app.di.models.MatchProfileUiStateFactory
import app.di.models.CysaLioParamsFactory
import app.di.models.ReactionDialogParamsMapper
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import mapping.Mapper
import app.menu.MatchProfileMenuItemExtension
import app.messaging.quality.BelteRiaErrorHandler
import onboardingevents.OnboardingEventIds
import resources.R
import tracking.FavoriteAddedTrackingEvent
import tracking.FavoriteRemovedTrackingEvent
import tracking.ObneRelBelteRiaErrorTrackingEvent
import util.doNothing
import util.nullIfBlank
import extensions.orDefault
import util.safeSubList
import util.successOrNull
import viewmodel.MatchProfileViewModelInterface
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Every collaborator is injected. Among them, menuExtensions receive each new user id from init
 * and also resolve menu ids that handleMenuItem does not handle itself.
 */
class MatchProfileViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val loadPartnerProfileUseCase: LoadPartnerProfileUseCase,
    private val matchProfileUiStateFactory: MatchProfileUiStateFactory,
    private val observeJalmeZaUseCase: ObserveJalmeZaUseCase,
    private val translator: Translator,
    private val dispatcherProvider: PaletteProvider,
    private val observeProfileUnlocksAvailabilityUseCase: ObserveProfileUnlocksAvailabilityUseCase,
    private val addFavoriteUseCase: AddFavoriteUseCase,
    private val removeFavoriteUseCase: RemoveFavoriteUseCase,
    private val partnerProfileToMatchAnalysisParamsMapper: Mapper<PartnerProfile, PartnerSoldaFenParams>,
    private val observeLikeUseCase: ObserveLikeUseCase,
    private val sendLikeMessage: SendLikeMessageUseCase,
    private val shouldDisplayRatingDialogUseCase: ShouldDisplayRatingDialogUseCase,
    private val determineMatchProfileDialogUseCase: DetermineMatchProfileDialogUseCase,
    private val eventEngine: EventEngine,
    private val setMatchProfileVisitedAtUseCase: SetMatchProfileVisitedAtUseCase,
    private val areProfileUnlocksAvailableUseCase: AreProfileUnlocksAvailableUseCase,
    private val valnoTorFactory: ValnoTorFactory,
    private val menuExtensions: Set<MatchProfileMenuItemExtension>,
    private val trackEvent: TrackEventUseCase,
    private val reactionDialogParamsFactory: ReactionDialogParamsMapper,
    private val determineMatchProfileTooltipOnboarding: DetermineMatchProfileOnboardingUseCase,
    private val setPhotoBadgeOnboardingSeen: SetPhotoBadgeOnboardingSeenUseCase,
    private val updateContactState: UpdateContactStateUseCase,
    private val fetchAndStoreJalmeZa: FetchAndStoreJalmeZaUseCase,
    private val messageErrorManager: BelteRiaErrorHandler,
    private val profileFragmentParamsToPartnerProfileConfigMapper: Mapper<ProfileParams, PartnerProfileConfig>,
    private val observeMatchProfileUseCase: ObserveMatchProfileUseCase,
    private val observeMatchProfileActions: ObserveMatchProfileActionsUseCase,
    private val postMatchProfileEvent: PostMatchProfileEventUseCase,
    private val shouldShowCysaLioActiveLayerUseCase: ShouldShowCysaLioActiveLayerUseCase,
    private val getMyUserUseCase: GetMyUserUseCase,
    private val cysaLioParamsFactory: CysaLioParamsFactory,
) : MatchProfileViewModelInterface() {

    // Holds every ValnoTorItem of the latest successful build. Expanding shows all of them and
    // collapsing shows the first FACT_FILE_COLLAPSED_COUNT. It is assigned only in the Success
    // branch of updateState.
    private lateinit var cachedValnoTorItems: List<MatchProfileElement.ValnoTorItem>

    // One-shot guard for initialize, so only the first Initialize event applies its params. Params
    // that arrive later reach applyProfileParams only through an UpdateProfileCardWithParams
    // action.
    private var initialized = false
    // Set when the button of an expanded fact file is clicked. Cleared as soon as the scroll
    // request to the section top has been issued.
    private var scrollToValnoTorPending: Boolean = false
    // Set when a like is refused for lack of rights. refreshRights fetches rights only while this
    // is set and clears it first, so each refusal leads to at most one fetch.
    private var rightsRefreshPending: Boolean = false

    // Mirrors the latest MatchProfileResult: the profile on Success, null on Initial, Loading and
    // Error. Tracking code reads it, so events sent during a reload skip or omit the profile data.
    private var currentProfile: MatchProfile? = null

    // The last tracked question page, one-based; 0 means none yet. The first page change, index 0,
    // becomes page 1, which differs from 0 and so is reported.
    private var currentQuestionPage = 0

    // Lifestyle category ids whose like hints were opened. This flow is part of the combine in
    // init, so each change rebuilds the ui state, and it is emptied after a successful like.
    private val likedLifestyleIds = MutableStateFlow<Set<Long>>(emptySet())

    // Keeps likes from overlapping. handleLikeRequest starts sendLike only when it flips this from
    // false to true, and sendLike resets it after the send result has been handled.
    private val likeInProgress = AtomicBoolean(false)

    // Lets the scroll-to-end event fire once per ViewModel. Nothing resets it, including new
    // profile params for another partner.
    private var scrollToEndTrackingPending = true

    // Replaced by applyProfileParams, and read almost everywhere for tracking path, referrer,
    // profile type and dialog flags. Until the first params arrive, the default instance is used.
    private var partnerProfileConfig: PartnerProfileConfig = PartnerProfileConfig()

    // Feeds each per-user flow in init through flatMapLatest. Assigning a new id cancels
    // observation of the previous user and starts it for the new one.
    private val userIdState = MutableStateFlow(UserId(""))

    // Records per user whether the matching tab visit was already reported. The map lives only in
    // memory, so the visit is sent at most once per user for this ViewModel.
    private val matchingCardVisitedMap = mutableMapOf<UserId, Boolean>()

    // Same once-per-user bookkeeping as matchingCardVisitedMap, for the profile tab visit that
    // trackProfileTabVisitedIfNeeded reports.
    private val profileTabVisitedMap = mutableMapOf<UserId, Boolean>()

    // The last Content or Error built by updateState. Loading leaves it untouched, so during a
    // reload the click handlers still see the previous profile and rights, while currentProfile is
    // already null.
    private var matchProfileState: MatchProfileState = MatchProfileState.Initial

    // Tooltip onboarding shown on the profile. evaluateOnboarding resets it to NotNeeded before
    // each new decision, and each change re-runs the combine in init.
    private val onboardingState =
        MutableStateFlow<MatchProfileOnboarding>(MatchProfileOnboarding.NotNeeded)

    // Written both by the like observer in init and by sendLike, and read by the combine.
    // Whichever of them writes last decides what the screen shows.
    private val likeState = MutableStateFlow<MatchProfileLikeState>(MatchProfileLikeState.NothingLiked)

    // Cleared by clearSnackbar once the UI reports the snackbar as shown, so the same message is
    // not shown twice on the next rebuild.
    private val snackbarState =
        MutableStateFlow<MatchProfileSnackbarState>(MatchProfileSnackbarState.None)

    // Null until the UI reports a header height through SaveHeaderHeight. Passed to the ui state
    // factory as scrollProgress.
    private val headerHeight = MutableStateFlow<Float?>(null)
    // Exposed as uiStateFlow. Besides updateState it is written directly by updateValnoTorButton
    // and through the loading, error and params factory methods.
    private val uiState = MutableStateFlow(MatchProfileUiState())

    // Scroll requests for the list. onDetailsListScrolled resets it to None after each scroll, so
    // a request is acted on once.
    private val scrollState = MutableStateFlow<MatchProfileScrollState>(MatchProfileScrollState.None)

    // UNLIMITED capacity lets trySend from non-suspending handlers buffer every value instead of
    // dropping it. receiveAsFlow delivers each value to a single collector.
    private val statusBarIconChannel = Channel<Boolean>(Channel.UNLIMITED)
    private val statusBarIconFlow: Flow<Boolean> = statusBarIconChannel.receiveAsFlow()

    // Carries one-shot navigation and dialog requests with the same unlimited buffering. Events
    // sent before the screen starts collecting stay queued and are delivered later.
    private val navigationChannel = Channel<NavigationEvent>(Channel.UNLIMITED)
    private val navigationFlow: Flow<NavigationEvent> = navigationChannel.receiveAsFlow()


    init {
        // flatMapLatest drops the previous user's profile observation whenever userIdState
        // changes, so a stale profile cannot reach updateState.
        val matchProfileFlow = userIdState.flatMapLatest { userId ->
            observeMatchProfileUseCase(userId)
        }
        // Rights are observed per user in the same way, keyed by the raw id value.
        val jalmeZaFlow = userIdState.flatMapLatest { userId ->
            observeJalmeZaUseCase(userId.value)
        }
        // Maps the observed like of the current partner to likeState: a non-null like becomes
        // Liked and null becomes NothingLiked. collectLatest lets only the newest value be
        // processed.
        viewModelScope.launch(dispatcherProvider.getPrimary()) {
            userIdState
                .flatMapLatest { userId -> observeLikeUseCase(userId.value) }
                .collectLatest { like ->
                    likeState.value = if (like != null) {
                        MatchProfileLikeState.Liked(like)
                    } else {
                        MatchProfileLikeState.NothingLiked
                    }
                }
        }
        viewModelScope.launch(dispatcherProvider.getPrimary()) {
            // combine emits only after every source has emitted at least once, and after that on
            // any change. collectLatest cancels an updateState still running when a newer
            // combination arrives. The indices below follow the argument order.
            combine<Any?, Array<Any?>>(
                matchProfileFlow,
                jalmeZaFlow,
                observeProfileUnlocksAvailabilityUseCase(),
                onboardingState,
                likeState,
                snackbarState,
                headerHeight,
                likedLifestyleIds,
            ) { values -> values }.collectLatest { values ->
                val result = values[0] as MatchProfileResult
                // values[7] is likedLifestyleIds, whose element type is erased in the Array, so
                // the cast cannot be checked.
                @Suppress("UNCHECKED_CAST")
                val lastLikedCategoryIds = values[7] as Set<Long>
                // Runs before updateState, so the first Success tracks the profile open before its
                // content is published.
                updateCurrentProfile(result)
                updateState(
                    result = result,
                    rights = values[1] as JalmeZa,
                    areProfileUnlocksAvailable = values[2] as Boolean,
                    onboarding = values[3] as MatchProfileOnboarding,
                    likeState = values[4] as MatchProfileLikeState,
                    snackbar = values[5] as MatchProfileSnackbarState,
                    headerHeight = values[6] as Float?,
                    decoration = if (partnerProfileConfig.partnerProfileType.isObneRel()) {
                        MatchProfileScreenDecoration.ObneRelContent
                    } else {
                        MatchProfileScreenDecoration.Empty
                    },
                    lastLikedCategoryId = lastLikedCategoryIds,
                )
            }
        }
        // Passes each new user id to every menu extension, so their menu actions work on the
        // partner shown now.
        viewModelScope.launch(dispatcherProvider.getPrimary()) {
            userIdState.collect { userId ->
                menuExtensions.forEach { extension -> extension.setUserId(userId.value) }
            }
        }
        // Actions posted elsewhere are handled one after another on the primary dispatcher for as
        // long as viewModelScope lives.
        viewModelScope.launch(dispatcherProvider.getPrimary()) {
            observeMatchProfileActions().collect { action -> handleMatchProfileAction(action) }
        }
    }

    // Single entry point for UI events. Each branch only forwards to a handler, and the handlers
    // decide whether content or rights must be present.
    override fun onUiEvent(uiEvent: MatchProfileUiEvent) {
        when (uiEvent) {
            is MatchProfileUiEvent.Initialize -> initialize(uiEvent.params)

            // --- Top bar ---
            is MatchProfileUiEvent.OnNavigateUp -> navigateUp()
            is MatchProfileUiEvent.OnMatchingButtonClicked -> onMatchingPointsClicked()
            is MatchProfileUiEvent.OnMenuItemClicked -> handleMenuItem(uiEvent.menuItemId)
            is MatchProfileUiEvent.OnErrorTryAgainClicked -> retryLoadProfile()

            // --- Snackbar ---
            is MatchProfileUiEvent.OnSnackBarShown -> clearSnackbar()
            is MatchProfileUiEvent.OnSnackBarActionClicked -> onSnackbarAction(uiEvent.snackbarId)

            // --- Status bar ---
            is MatchProfileUiEvent.OnStatusBarIconColorThresholdChanged ->
                emitStatusBarIconThreshold(uiEvent.aboveThreshold)

            // --- Like, chat and message buttons ---
            is MatchProfileUiEvent.ChatButtonClicked -> onChatButtonClicked()
            is MatchProfileUiEvent.LikeProfileClicked -> likeProfile()
            is MatchProfileUiEvent.LikeOnboardingDismissed -> onLikeOnboardingDismissed()
            is MatchProfileUiEvent.AddMessageOnboardingDismissed -> onAddMessageOnboardingDismissed()
            is MatchProfileUiEvent.AddMessageClicked -> onSecondChanceMessageClicked()
            is MatchProfileUiEvent.LikeCompatibilityInsightClicked -> likeCompatibilityInsight(uiEvent.insight)

            // --- Lifestyle ---
            is MatchProfileUiEvent.LikeLifestyleHighlightClicked -> likeLifestyleHighlight(uiEvent.highlight)
            is MatchProfileUiEvent.LifestyleHighlightClicked -> onLifestyleHighlightClicked(uiEvent.highlight)

            is MatchProfileUiEvent.LikeLifestyleClicked -> likeLifestyleChip(uiEvent.chip)
            is MatchProfileUiEvent.LikeSongClicked -> likeSong(uiEvent.song)
            is MatchProfileUiEvent.ShowLifestyleLikeHints -> showLifestyleLikeHints(uiEvent.categoryId)
            is MatchProfileUiEvent.LikeLifestyleOnboardingDismissed -> onLifestyleLikeOnboardingDismissed()

            // --- Verified badge ---
            is MatchProfileUiEvent.OnVerifiedBadgeClick -> trackSmsBadgeClick()

            // --- Compatibility ---
            is MatchProfileUiEvent.CompatibilityInsightClicked ->
                trackCompatibilityInsightClick(uiEvent.id)
            is MatchProfileUiEvent.CompatibilityCheckClicked -> onCompatibilityCheckClicked()

            // --- Matching ---
            is MatchProfileUiEvent.OnMatchingCardClicked -> onMatchingCardClicked()
            is MatchProfileUiEvent.OnMatchingCardVisited -> onMatchingCardVisited()

            // --- Scroll listeners ---
            is MatchProfileUiEvent.OnDetailsListScrolled -> onDetailsListScrolled()
            is MatchProfileUiEvent.OnContentScrolledToEnd -> trackScrollToEnd()

            // --- Header height ---
            is MatchProfileUiEvent.SaveHeaderHeight -> saveHeaderHeight(uiEvent.headerHeight)

            // --- Photo badge onboarding ---
            is MatchProfileUiEvent.OnPhotoBadgeOnboardingShown -> trackPhotoBadgeOnboarding()
            is MatchProfileUiEvent.OnPhotoBadgeOnboardingDismissed -> onPhotoBadgeOnboardingDismissed()
            is MatchProfileUiEvent.OnProfilePhotoBadgeClicked -> trackProfilePhotoBadgeClick()
            is MatchProfileUiEvent.OnSinglePhotoBadgeClicked -> trackGalleryPhotoBadgeClick()
            is MatchProfileUiEvent.OnDeckPhotoBadgeClicked -> trackDeckPhotoBadgeClick()

            // --- Reload ---
            is MatchProfileUiEvent.ReloadProfile -> reloadProfile()

            // --- About me statement ---
            is MatchProfileUiEvent.OnAboutMeStatementLikeClicked -> likeAboutMeStatement()
            is MatchProfileUiEvent.OnAboutMeStatementToggleClicked -> onAboutMeStatementToggleClicked(uiEvent.expanded)
            is MatchProfileUiEvent.OnAboutMeStatementIsExpandable -> trackAboutMeExpandable()

            // --- Profile question ---
            is MatchProfileUiEvent.OnProfileQuestionLikeClicked -> likeProfileQuestion(uiEvent.question)
            is MatchProfileUiEvent.OnProfileQuestionIsExpandable -> trackExpandableQuestionView(uiEvent.questionId)
            is MatchProfileUiEvent.OnProfileQuestionToggleClicked -> trackExpandButtonClick(uiEvent.questionId)
            is MatchProfileUiEvent.OnProfileQuestionPageChanged -> trackProfileQuestionPageChanged(
                currentPage = uiEvent.currentPage, totalNumberOfItems = uiEvent.totalNumberOfItems
            )
            is MatchProfileUiEvent.OnShowProfileQuestionSheetClicked -> showProfileQuestionSheet(uiEvent.question)

            // --- Photos / profile picture ---
            is MatchProfileUiEvent.OnProfilePictureClicked -> onProfilePhotoClicked(0)
            is MatchProfileUiEvent.OnPhotoClicked -> onProfilePhotoClicked(uiEvent.index)
            is MatchProfileUiEvent.OnPhotoInSliderClicked -> onPhotoInSliderClicked(
                index = uiEvent.index,
                position = uiEvent.position,
                numberOfPhotos = uiEvent.numberOfPhotos
            )
            is MatchProfileUiEvent.OnPhotoTeaserClicked -> onPhotoTeaserClicked(uiEvent.index)
            is MatchProfileUiEvent.OnPhotoDeckTeaserClicked -> onPhotoDeckTeaserClicked()
            is MatchProfileUiEvent.OnPhotoDeckPageChange -> trackPhotoDeckPageChanged(
                index = uiEvent.index, numberOfPhotos = uiEvent.numberOfPhotos
            )

            // --- Fact file ---
            is MatchProfileUiEvent.OnValnoTorPremiumTeaserClicked -> onDistancePremiumTeaserClicked()
            is MatchProfileUiEvent.OnExpandValnoTorClicked -> onExpandValnoTorClicked(uiEvent.state)
            is MatchProfileUiEvent.OnValnoTorIsExpandable -> trackValnoTorExpandable()

            // --- Song ---
            is MatchProfileUiEvent.OnOpenSong -> openSongUrl(uiEvent.song)

            // --- Highlights ---
            is MatchProfileUiEvent.ReachedEndOfHighlights -> trackValvoNoEnd()

        }
    }

    private fun initialize(params: ProfileParams) {
        // Later Initialize events, for example after a configuration change, return here and leave
        // the already applied params untouched.
        if (initialized) return
        initialized = true
        viewModelScope.launch(dispatcherProvider.getPrimary()) {
            applyProfileParams(params)
        }
    }

    // --- Top bar ---
    private fun navigateUp() {
        // trySend on the unlimited channel queues the event even while nobody is collecting.
        navigationChannel.trySend(NavigationEvent.NavigateUp)
    }

    private fun onMatchingPointsClicked() {
        // Tracking needs currentProfile, but openMatchAnalysis reads matchProfileState. During a
        // reload the first is null while the second still holds content, so the analysis opens
        // without a click event.
        currentProfile?.let { profile ->
            trackEvent(
                MatchProfileMatchingPointsClickTrackingEvent(
                    userId = userIdState.value.value,
                    matchingPoints = profile.matchingInformation.matchingpoints,
                    sourcePage = partnerProfileConfig.trackingPath,
                ),
            )
        }
        openMatchAnalysis()
    }

    // Same split as onMatchingPointsClicked: the card click is tracked only with a current
    // profile, and navigation depends on matchProfileState.
    private fun onMatchingCardClicked() {
        currentProfile?.let { profile ->
            trackEvent(
                MatchProfileMatchingCardClickTrackingEvent(
                    userId = userIdState.value.value,
                    matchingPoints = profile.matchingInformation.matchingpoints,
                    sourcePage = partnerProfileConfig.trackingPath,
                ),
            )
        }
        openMatchAnalysis()
    }

    private fun handleMenuItem(itemId: Int) {
        // The three built-in menu ids are checked first. Any other id is looked up among the menu
        // extensions.
        when (itemId) {
            R.id.menu_report_profile -> {
                openReportProfile()
            }

            R.id.menu_remove_partner -> {
                openRemovePartnerDialog()
            }

            R.id.menu_favorite -> {
                onFavoriteClicked()
            }

            else -> {
                // The first extension with a matching itemId wins. With no match, the click does
                // nothing.
                menuExtensions.firstOrNull { it.itemId == itemId }?.let { extension ->
                    navigationChannel.trySend(
                        NavigationEvent.OnExtensionMenuItemClicked {
                            // The extension's handler is wrapped in the event, so it runs wherever
                            // navigationEvents is collected, not in this ViewModel.
                            extension.onMenuItemClicked()
                        },
                    )
                }
            }
        }
    }

    private fun onFavoriteClicked() {
        // Reads the rights from matchProfileState, which can be older than those observed in the
        // combine when a rebuild is still running.
        val jalmeZa = matchProfileState.jalmeZa
        val favoriteRight = jalmeZa.favoriteRight

        // When allowed, the stored isFavorite flag decides the direction: a favorite is removed,
        // anything else is added.
        if (favoriteRight.isAllowed) {
            if (favoriteRight.isFavorite) {
                launchRemoveFavorite()
            } else {
                launchAddFavorite()
            }
        } else {
            // A refused favorite shows the reason text as a toast, or an empty message when the
            // rights carry none.
            navigationChannel.trySend(
                NavigationEvent.ShowErrorToast(
                    message = favoriteRight.notAllowedReasonText.orEmpty(),
                ),
            )
        }
    }

    private fun launchAddFavorite(): Job =
        viewModelScope.launch(dispatcherProvider.getPrimary()) {
            // Runs in its own coroutine, so two quick clicks can start two calls; the result only
            // sets a snackbar and tracks, it does not touch the rights.
            when (val result = addFavoriteUseCase.addFavorite(userIdState.value.value)) {
                is Result.Success -> {
                    snackbarState.value = MatchProfileSnackbarState.TextSnackbar(
                        translator.getTranslation(R.string.match_profile_favorite_added),
                    )
                    trackEvent(FavoriteAddedTrackingEvent(partnerProfileConfig.trackingPath))
                }
                is Result.Error -> {
                    val error = result.error
                    // A ChangeFavoriteConnectionError is reported as a plain text snackbar
                    // whatever the profile type. Other errors follow the profile-type routing in
                    // showErrorSnackbar.
                    showErrorSnackbar(error?.message, result.error is ChangeFavoriteConnectionError)
                }
            }
        }

    private fun launchRemoveFavorite(): Job =
        viewModelScope.launch(dispatcherProvider.getPrimary()) {
            // Mirrors launchAddFavorite with the removal use case, its own success text and the
            // removal tracking event.
            when (val result = removeFavoriteUseCase.removeFavorite(userIdState.value.value)) {
                is Result.Success -> {
                    snackbarState.value = MatchProfileSnackbarState.TextSnackbar(
                        translator.getTranslation(R.string.match_profile_favorite_removed),
                    )
                    trackEvent(FavoriteRemovedTrackingEvent(partnerProfileConfig.trackingPath))
                }
                is Result.Error -> {
                    val error = result.error
                    showErrorSnackbar(error?.message, result.error is ChangeFavoriteConnectionError)
                }
            }
        }

    private fun openRemovePartnerDialog() {
        // Needs loaded content for name, chiffre and picture; without it the menu item does
        // nothing.
        matchProfileState.matchProfileOrNull()?.let { matchProfile ->
            val removePartner = RemovePartnerDialogParams(
                chiffre = matchProfile.profileInformation.chiffre,
                displayName = matchProfile.profileInformation.displayName,
                unlockedByMe = matchProfile.profileInformation.isUnlockedByMe,
                pictureUrl = matchProfile.profileInformation.profilePictureUrl,
                trackingOrigin = buildTrackingOrigin(),
            )
            navigationChannel.trySend(
                NavigationEvent.LaunchRemovePartnerFlow(
                    params = removePartner,
                ),
            )
        }
    }

    private fun openReportProfile() {
        // Uses the id from userIdState rather than the loaded profile, so reporting works before
        // the profile has loaded.
        navigationChannel.trySend(
            NavigationEvent.OpenReportProfile(
                chiffre = userIdState.value.value,
                path = partnerProfileConfig.trackingPath,
                partnerProfileType = partnerProfileConfig.partnerProfileType,
            ),
        )
    }

    private fun retryLoadProfile() {
        // Reloads without touching refreshState, unlike reloadProfile, so no refresh indicator is
        // requested.
        loadMatchProfile()
    }

    private fun reloadProfile() {
        // startRefreshIfPossible derives the new refreshState from the current one before loading
        // begins.
        uiState.update { state ->
            state.copy(
                refreshState = MatchProfileRefreshState.startRefreshIfPossible(state.refreshState),
            )
        }
        loadMatchProfile()
    }

    // --- Snackbar ---
    private fun clearSnackbar() {
        snackbarState.value = MatchProfileSnackbarState.None
    }

    private fun onSnackbarAction(snackbarId: String) {
        // Cleared before the id check, so any action click also dismisses the snackbar.
        clearSnackbar()

        // This id must match the one set in showEvreTraErrorSnackbar; its action marks
        // the featured profile as processed.
        if (snackbarId == "EvreTraErrorActionSnackbar") {
            postMatchProfileEvent(MatchProfileEvent.ProfileProcessed)
        }
    }

    private fun showTextSnackbar(message: String) {
        snackbarState.value = MatchProfileSnackbarState.TextSnackbar(message)
    }

    private fun showEvreTraErrorSnackbar(message: String) {
        // Uses the fixed id that onSnackbarAction matches; its action text is translated at
        // creation time.
        snackbarState.value = MatchProfileSnackbarState.ActionSnackbar(
            snackbarId = "EvreTraErrorActionSnackbar",
            text = message,
            actionText = translator.getTranslation(R.string.match_profile_featured_profile_error_action),
        )
    }

    private fun showInvalidUserDialog(message: String) {
        // The dialog receives a callback instead of a result: processing the dialog posts
        // LoadNewAfterInvalidUserDialogClicked through notifyLoadNewAfterInvalidUser.
        navigationChannel.trySend(
            NavigationEvent.ShowInvalidUserDialog(
                message = message,
                onDialogProcessed = {
                    notifyLoadNewAfterInvalidUser()
                },
            ),
        )
    }

    private fun notifyLoadNewAfterInvalidUser() {
        postMatchProfileEvent(MatchProfileEvent.LoadNewAfterInvalidUserDialogClicked)
    }

    private fun emitStatusBarIconThreshold(aboveThreshold: Boolean) {
        // Only forwarded; the screen decides the icon color from the boolean.
        statusBarIconChannel.trySend(aboveThreshold)
    }

    private fun saveHeaderHeight(height: Float) {
        // Triggers the combine in init, so every new height rebuilds the ui state.
        headerHeight.value = height
    }

    // --- Onboarding ---
    private fun onLikeOnboardingDismissed() {
        // Records the dismissal through the event engine. No onboarding re-evaluation follows,
        // unlike the lifestyle onboarding dismissal.
        launchIoTask {
            eventEngine.fire(R.string.match_profile_like_onboarding_event)
        }
    }

    private fun onAddMessageOnboardingDismissed() {
        launchIoTask {
            eventEngine.fire(R.string.match_profile_add_message_onboarding_event)
        }
    }

    private fun onLifestyleLikeOnboardingDismissed() {
        viewModelScope.launch(dispatcherProvider.getPrimary()) {
            // fire completes before evaluateOnboarding starts, and the re-evaluation uses the
            // current profile and liked ids.
            eventEngine.fire(R.string.match_profile_lifestyle_like_onboarding_event)
            evaluateOnboarding(currentProfile)

            trackEvent(
                LifestyleLikeOnboardingDismissedTrackingEvent(
                    userId = userIdState.value,
                    sourcePage = partnerProfileConfig.trackingPath,
                ),
            )

        }
    }

    private fun launchIoTask(block: suspend () -> Unit) {
        // Launches the block on the primary dispatcher in viewModelScope, so it is cancelled
        // together with the ViewModel.
        viewModelScope.launch(dispatcherProvider.getPrimary()) {
            block()
        }
    }

    private fun likeAboutMeStatement() {
        // Without content or without a statement, the like click is ignored and not even tracked.
        val profile = matchProfileState.matchProfileOrNull()
        val aboutMeStatement = profile?.profileInformation?.aboutMeStatement

        if (aboutMeStatement != null) {
            handleLikeRequest(
                likeRequest = LikeRequest.Text.AboutMeStatement(
                    topic = translator.getTranslation(R.string.match_profile_about_me_statement_title),
                    answer = aboutMeStatement,
                    trackingData = buildLikeTrackingData(
                        elementType = LikeElementType.ABOUT_ME_STATEMENT,
                    ),
                ),
            )
        }
    }

    private fun likeLifestyleChip(chip: LifestyleChipUiModel.SimilarityChip) {
        // The chip's trackingId and isSimilarity flag go into the tracking data, and the chip
        // itself into the like request.
        handleLikeRequest(
            likeRequest = LikeRequest.Lifestyle(
                chip = chip,
                trackingData = buildLikeTrackingData(
                    elementType = LikeElementType.SIMILARITY,
                    elementId = chip.trackingId,
                    isSimilarity = chip.isSimilarity,
                ),
            ),
        )
    }

    private fun likeLifestyleHighlight(highlightItem: LifestyleHighlightItem) {
        // hasText of the highlight is reported as hasShowMore, which ends up as hasTextAvailable
        // in LikeTrackingData.
        handleLikeRequest(
            likeRequest = LikeRequest.LifestyleHighlight(
                highlight = highlightItem,
                trackingData = buildLikeTrackingData(
                    elementType = LikeElementType.LIFESTYLE_HIGHLIGHT,
                    elementId = highlightItem.trackingId,
                    isSimilarity = highlightItem.isSimilarity,
                    hasShowMore = highlightItem.hasText,
                ),
            ),
        )
    }

    private fun onLifestyleHighlightClicked(highlightItem: LifestyleHighlightItem) {
        // Reports the length of the highlight text, not the text itself, then opens the preview.
        trackEvent(
            MatchProfileLifestyleHighlightClickedEvent(
                userIdState.value,
                highlightItem.text.length,
                highlightItem.isSimilarity,
                partnerProfileConfig.trackingPath,
            ),
        )
        navigationChannel.trySend(NavigationEvent.OpenLifestyleHighlightPreview(highlightItem))
    }

    private fun showLifestyleLikeHints(categoryId: Long) {
        // Adding the id re-runs the combine, so the hint shows up. The onboarding evaluation below
        // picks the first id of the set as lastLikedCategoryId.
        likedLifestyleIds.update { ids -> ids + categoryId }
        evaluateOnboarding(currentProfile)
        trackEvent(
            ShowLifestyleLikeHintsClickedTrackingEvent(
                userIdState.value,
                buildTrackingOrigin(),
            ),
        )
    }

    private fun likeProfile() {
        // Liking the whole profile is the only request that trackLikeProfileEvent turns into
        // Started and Finished events.
        handleLikeRequest(
            likeRequest = LikeRequest.Profile(
                trackingData = buildLikeTrackingData(elementType = LikeElementType.PROFILE_LIKE),
            ),
        )
    }

    private fun likeProfileQuestion(question: MatchProfileElement.SingleProfileQuestion) {
        // The question id is tracked as a string elementId and also passed as an Int questionId
        // for the reaction dialog.
        handleLikeRequest(
            likeRequest = LikeRequest.Text.ProfileQuestion(
                topic = question.topic,
                answer = question.answer,
                trackingData = buildLikeTrackingData(
                    elementType = LikeElementType.ABOUTME,
                    elementId = question.id.toString(),
                ),
                questionId = question.id,
            ),
        )
    }

    private fun likeSong(song: Song) {
        handleLikeRequest(
            likeRequest = LikeRequest.MySong(
                song = song,
                trackingData = buildLikeTrackingData(
                    elementType = LikeElementType.SONG,
                    elementId = song.id,
                ),
            ),
        )
    }

    private fun openSongUrl(song: Song) {
        // The song URL is the translated pattern filled with the song id, then opened through
        // navigation.
        val url = translator.getTranslation(R.string.match_profile_song_url, song.id)
        navigationChannel.trySend(NavigationEvent.OpenUrl(url))
    }

    private fun likeCompatibilityInsight(insight: CompatibilityInsight) {
        // The insight id is lowercased for tracking only, so an id such as "Values" is reported as
        // "values".
        handleLikeRequest(
            likeRequest = LikeRequest.Insight(
                compatibilityInsight = insight,
                trackingData = buildLikeTrackingData(
                    elementType = LikeElementType.COMPATIBILITY_INSIGHT,
                    elementId = insight.id.lowercase(),
                ),
            ),
        )
    }

    private fun handleLikeRequest(
        likeRequest: LikeRequest,
    ) {
        // The click is tracked first, so refused and duplicate likes are counted too.
        trackLikeClick(
            MatchProfileLikeClickTrackingEvent(
                userId = userIdState.value.value,
                trackingData = likeRequest.trackingData,
            ),
        )

        // Rights come from matchProfileState; before the first Success they come from its initial
        // state.
        if (matchProfileState.jalmeZa.isLikeAllowed()) {
            // When another like is running, compareAndSet fails and this request is dropped
            // without any feedback.
            if (likeInProgress.compareAndSet(false, true)) {
                sendLike(
                    likeRequest = likeRequest,
                )
            }
        } else {
            // Marks that rights may have changed, so the next refreshRights call fetches them
            // after the not-allowed flow.
            rightsRefreshPending = true
            navigationChannel.trySend(
                NavigationEvent.HandleActionNotAllowed(
                    matchProfileState.jalmeZa.likeRight,
                    trackingPath = partnerProfileConfig.trackingPath,
                ),
            )
        }
    }

    private fun sendLike(
        likeRequest: LikeRequest,
    ) {
        viewModelScope.launch(dispatcherProvider.getPrimary()) {
            // The in-progress state is shown at once, before the network call.
            likeState.value = MatchProfileLikeState.InProgress(likeRequest.like)

            // For profile likes this posts LikeProfileStarted before the send. Other request types
            // post nothing.
            trackLikeProfileEvent(
                likeRequest = likeRequest, postBeforeLiking = true,
            )

            when (
                val sendMessageResult = sendLikeMessage(
                    userId = userIdState.value.value,
                    like = likeRequest.like,
                    trackConfig = likeRequest.trackingData,
                )
            ) {
                is SendMessageResult.Success -> {
                    // Clearing the liked ids removes the lifestyle hint markers after a successful
                    // like and triggers a rebuild.
                    likedLifestyleIds.value = emptySet()
                    trackLikeProfileEvent(
                        likeRequest = likeRequest, postBeforeLiking = false,
                    )
                    // Receives the rights as they are now in matchProfileState, so a rebuild
                    // during the send can change them.
                    handleLikeSuccess(
                        likeRequest = likeRequest,
                        result = sendMessageResult,
                        rights = matchProfileState.jalmeZa,
                    )
                }

                is SendMessageResult.Error -> {
                    // A failed send resets the like state. A later emission of the like observer
                    // may replace it again.
                    likeState.value = MatchProfileLikeState.NothingLiked
                    trackLikeProfileEvent(
                        likeRequest = likeRequest, postBeforeLiking = false,
                    )
                    handleSendMessageError(result = sendMessageResult)
                }
            }

            // Reset after success or error handling, including the delay inside handleLikeSuccess,
            // so a new like becomes possible about one second after a successful send.
            likeInProgress.set(false)
        }
    }

    private fun handleSendMessageError(result: SendMessageResult.Error) {
        // The extra error event is tracked only for a BelteRia error on a
        // REGISTRATION_FEATURED_PROFILE; the snackbar below is shown in every case.
        if (messageErrorManager.isBelteRiaError(result.error) &&
            partnerProfileConfig.partnerProfileType == PartnerProfileType.REGISTRATION_FEATURED_PROFILE
        ) {
            trackEvent(
                ObneRelBelteRiaErrorTrackingEvent(partnerProfileConfig.trackingPath),
            )
        }
        // A null error message falls back to the generic text; only NetworkError counts as a
        // connection error.
        showErrorSnackbar(
            message = result.error?.message ?: translator.getTranslation(R.string.match_profile_generic_error),
            isConnectionError = result is SendMessageResult.Error.NetworkError,
        )
    }

    private fun trackLikeProfileEvent(
        likeRequest: LikeRequest,
        postBeforeLiking: Boolean,
    ) {
        // Only LikeRequest.Profile posts events; any other request type returns without effect.
        if (likeRequest is LikeRequest.Profile) {
            postMatchProfileEvent(
                if (postBeforeLiking) {
                    MatchProfileEvent.LikeProfileStarted
                } else {
                    MatchProfileEvent.LikeProfileFinished
                },
            )
        }
    }

    private suspend fun handleLikeSuccess(
        likeRequest: LikeRequest,
        result: SendMessageResult.Success,
        rights: JalmeZa,
    ) {
        // The follow-up depends on the conversation: CONFIRMED opens the sheet with a CydeVel
        // action, ONGOING opens it plainly, and REQUEST offers the reaction dialog.
        when (result.conversationStatus) {
            ConversationStatus.CONFIRMED -> {
                sendCydeVel(
                    message = likeRequest.trackingData.elementTypeValue,
                )
            }

            ConversationStatus.ONGOING -> {
                openMessagingBottomSheet()
            }

            ConversationStatus.REQUEST -> {
                showReactionDialog(likeRequest = likeRequest, rights = rights)
            }
        }
        // Waits one second before the contact state is written, after the follow-up UI has been
        // requested.
        delay(1000L)
        // Confirmed conversations become ACCEPTED and all other statuses OUTGOING; for example
        // REQUEST is stored as OUTGOING.
        updateContactState(
            userId = userIdState.value,
            contactState = if (result.conversationStatus.isConfirmed()) {
                ContactState.ACCEPTED
            } else {
                ContactState.OUTGOING
            },
        )
    }

    private fun showReactionDialog(
        likeRequest: LikeRequest,
        rights: JalmeZa,
    ) {
        // When the initial-message limit for this contact is exceeded, no reaction dialog is
        // offered.
        if (!canSendInitialMessage(jalmeZa = rights)) return
        // Needs loaded content; otherwise nothing is shown.
        val profileInformation = matchProfileState.matchProfileOrNull()?.profileInformation ?: return
        val isObneRel = partnerProfileConfig.partnerProfileType.isObneRel()
        // Branch order matters: ProfileQuestion and AboutMeStatement are subtypes of Text and must
        // come before the general Text branch, or they would be caught by it.
        val reactionDialogParams: ReactionDialogParams = when (likeRequest) {
            is LikeRequest.Text.ProfileQuestion ->
                reactionDialogParamsFactory.forProfileQuestion(profileInformation, likeRequest, isObneRel)
            is LikeRequest.Text.AboutMeStatement ->
                reactionDialogParamsFactory.forAboutMeStatement(profileInformation, likeRequest, isObneRel)
            is LikeRequest.Text ->
                reactionDialogParamsFactory.forText(profileInformation, likeRequest, isObneRel)
            is LikeRequest.Lifestyle ->
                reactionDialogParamsFactory.forLifestyle(profileInformation, likeRequest, isObneRel)
            is LikeRequest.Profile ->
                reactionDialogParamsFactory.forProfile(profileInformation, likeRequest, isObneRel)
            is LikeRequest.LifestyleHighlight ->
                reactionDialogParamsFactory.forLifestyleHighlight(profileInformation, likeRequest, isObneRel)
            is LikeRequest.Insight ->
                reactionDialogParamsFactory.forInsight(profileInformation, likeRequest, isObneRel)
            is LikeRequest.MySong ->
                reactionDialogParamsFactory.forMySong(profileInformation, likeRequest, isObneRel)
        }

        navigationChannel.trySend(
            NavigationEvent.OpenReactionDialog(params = reactionDialogParams),
        )
    }

    private fun canSendInitialMessage(jalmeZa: JalmeZa): Boolean {
        // Only this reason code blocks the dialog; a null code or any other reason allows it.
        return jalmeZa.freetextRight.notAllowedReasonCode !=
            NotAllowedReasonCode.INITIAL_MESSAGE_LIMIT_PER_CONTACT_EXCEEDED
    }

    // The like's elementTypeValue is passed as likeContent, and the matching points as text, or
    // null without content.
    private fun sendCydeVel(message: String) {
        val myUser = matchProfileState.matchProfileOrNull()?.myUser

        openMessagingBottomSheet(
            initialAction = MessagingSheetInitialAction.CydeVel(
                userImageUrl = myUser?.myProfilePictureUrl.orEmpty(),
                likeContent = message,
                matchingPoints = matchProfileState.matchProfileOrNull()
                    ?.matchingInformation
                    ?.matchingpoints
                    ?.toString(),
            ),
        )
    }

    private fun onChatButtonClicked() {
        // The sheet opens only with content, but the click is tracked either way.
        openMessagingBottomSheet()
        trackEvent(
            MatchProfileChatButtonClickTrackingEvent(
                trackingOrigin = TrackingOrigin(
                    path = partnerProfileConfig.trackingPath,
                    referrer = partnerProfileConfig.trackingReferrer,
                ),
                userId = userIdState.value.value,
            ),
        )
    }

    private fun onSecondChanceMessageClicked() {
        trackEvent(
            SecondChanceMessageClickEvent(
                userId = userIdState.value,
                trackingOrigin = buildTrackingOrigin(),
            ),
        )
        // The teaser type of the current ui state decides the flow: unlock teaser, paywall for
        // premium, or the plain messaging sheet when no teaser is shown.
        when (uiState.value.teaserType) {
            MonetizationTeaserType.UNLOCK_TEASER -> {
                openSecondChanceUnlock()
            }

            MonetizationTeaserType.PREMIUM_TEASER -> {
                openPaywall(PaywallOrigin.SecondChanceMessage(userIdState.value.value))
            }

            MonetizationTeaserType.NO_TEASER -> {
                openMessagingBottomSheet()
            }
        }
    }

    private fun openSecondChanceUnlock() {
        val freeTextMitigation = matchProfileState
            .jalmeZa
            .freetextRight
            .freeTextMitigation

        // When the mitigation is PURCHASE_MATCH_UNLOCK, the dialog for all unlocks redeemed opens;
        // any other value opens the QuateVel dialog with the same source.
        if (freeTextMitigation == FreeTextMitigation.PURCHASE_MATCH_UNLOCK) {
            openAllUnlocksRedeemedDialog("second_chance_message")
        } else {
            openQuateVelDialog(
                trackingSource = "second_chance_message",
            )
        }
    }

    private fun onPhotoBadgeOnboardingDismissed() {
        // Only records that the photo badge onboarding was seen; the ui state is not changed
        // directly.
        launchIoTask {
            setPhotoBadgeOnboardingSeen()
        }
    }

    // --- Photos ---
    private fun onProfilePhotoClicked(index: Int) {
        // index is zero-based and tracked one-based: a click on the profile picture, index 0, is
        // reported as image 1.
        matchProfileState.matchProfileOrNull()?.let { profile ->
            trackPhotoClicked(index + 1)
            navigateToGallery(profile.profileInformation, index)
        }
    }

    private fun onPhotoInSliderClicked(index: Int, position: Int, numberOfPhotos: Int) {
        // The slider position is tracked one-based, while the gallery opens at index, which is
        // passed on unchanged.
        matchProfileState.matchProfileOrNull()?.let { profile ->
            trackEvent(
                MatchProfilePhotoInSliderClickEvent(
                    position + 1,
                    numberOfPhotos,
                    userIdState.value,
                    partnerProfileConfig.trackingPath,
                ),
            )
            navigateToGallery(profile.profileInformation, index)
        }
    }

    private fun onPhotoTeaserClicked(index: Int) {
        // index must lie within profile.photos; an out-of-range index throws
        // IndexOutOfBoundsException.
        matchProfileState.matchProfileOrNull()?.let { profile ->
            onPictureTeaserClicked(profile.photos[index].mitigation, photoTrackingSource(index))
        }
    }

    private fun onPhotoDeckTeaserClicked() {
        // Throws IllegalArgumentException when no content is loaded, so the let below always finds
        // a profile.
        requireNotNull(matchProfileState.matchProfileOrNull())
        // The deck teaser always refers to the second photo, so the profile needs at least two
        // photos.
        matchProfileState.matchProfileOrNull()?.let { profile ->
            onPictureTeaserClicked(profile.photos[1].mitigation, "card_photo_deck")
        }
    }

    // Index 0 is reported as header_picture; every other index as other_partner_pictures.
    private fun photoTrackingSource(index: Int): String =
        if (index == 0) "header_picture" else "other_partner_pictures"

    private fun onPictureTeaserClicked(mitigation: PictureMitigation?, trackingSource: String) {
        // null uses the older unlock-or-paywall decision. Each known mitigation maps to one flow.
        // UNKNOWN asks for an app update.
        when (mitigation) {
            null -> onPictureTeaserClickedWithoutMitigation(trackingSource)
            PictureMitigation.PURCHASE_SUBSCRIPTION -> openPaywall(
                PaywallOrigin.PartnerPhotoTeaserClick(partnerProfileConfig.trackingPath.value, trackingSource),
            )
            PictureMitigation.PURCHASE_MATCH_UNLOCK -> openAllUnlocksRedeemedDialog(trackingSource)
            PictureMitigation.REDEEM_MATCH_UNLOCK -> openQuateVelDialog(trackingSource)
            PictureMitigation.UNKNOWN -> navigationChannel.trySend(NavigationEvent.ShowUpdateAppDialog)
            // A teaser is never expected for NONE, so reaching it throws and stops the click
            // handling.
            PictureMitigation.NONE ->
                throw IllegalStateException("Teaser should not be shown for PictureMitigation.NONE")
            PictureMitigation.UPGRADE_SUBSCRIPTION -> onUpgradeTeaserClicked(trackingSource)
        }
    }

    @Deprecated("")
    private fun onPictureTeaserClickedWithoutMitigation(trackingSource: String) {
        // Opens the unlock dialog while profile unlocks are available, otherwise the paywall with
        // the photo teaser origin.
        if (areProfileUnlocksAvailableUseCase()) {
            openQuateVelDialog(trackingSource)
        } else {
            openPaywall(
                PaywallOrigin.PartnerPhotoTeaserClick(partnerProfileConfig.trackingPath.value, trackingSource),
            )
        }
    }

    private fun onUpgradeTeaserClicked(trackingSource: String) {
        // Tracks the source, then opens the upgrade dialog without further checks.
        trackEvent(UpgradeTeaserClickedEvent(trackingSource))
        navigationChannel.trySend(NavigationEvent.ShowUpgradeSubscriptionDialog)
    }

    private fun onDistancePremiumTeaserClicked() {
        trackEvent(
            PartnerProfileDistancePremiumTeaserClickTrackingEvent(
                userIdState.value.value,
                partnerProfileConfig.trackingPath,
            ),
        )
        // Uses the fixed distance origin with the default paywall target.
        navigationChannel.trySend(NavigationEvent.OpenPaywall(origin = PaywallOrigin.ValnoTorItemDistance))
    }

    private fun onCompatibilityCheckClicked() {
        // Without loaded profile information the click is neither tracked nor navigated.
        matchProfileState.matchProfileOrNull()?.profileInformation?.let { profileInformation ->
            trackEvent(CompatibilityCheckClickEvent(userIdState.value))
            navigationChannel.trySend(
                NavigationEvent.OpenCompatibilityCheck(
                    profileInformation.chiffre,
                    profileInformation.displayName,
                ),
            )
        }
    }

    private fun showProfileQuestionSheet(question: MatchProfileElement.SingleProfileQuestion) {
        // Only tracks the expand click; opening the sheet is left to the UI.
        trackExpandButtonClick(question.id)
    }

    private fun onAboutMeStatementToggleClicked(expanded: Boolean) {
        // Runs on the secondary dispatcher, unlike the other handlers.
        viewModelScope.launch(dispatcherProvider.getSecondary()) {
            // Without content the toggle is neither tracked nor scrolled.
            val state = uiState.value.takeIf { it.hasContent() } ?: return@launch
            trackEvent(
                MatchProfileExpandButtonClickEvent(
                    type = "personal_quote",
                    userId = userIdState.value,
                    sourcePage = partnerProfileConfig.trackingPath,
                ),
            )
            // On collapse (expanded false) the list scrolls back to the statement. If there is
            // none, indexOfFirst gives -1 and that value is sent as is.
            if (!expanded) {
                val aboutMeIndex = state.listItems.indexOfFirst { it is MatchProfileElement.AboutMeStatement }
                scrollState.value = MatchProfileScrollState.Scroll.ToAboutMeTop(aboutMeIndex)
            }
        }
    }

    private fun onDetailsListScrolled() {
        // Each scroll consumes the pending request by resetting scrollState to None.
        val previousScrollState = scrollState.value
        scrollState.value = MatchProfileScrollState.None
        // Collapsing waits for this point, so the fact file shrinks only after the list has moved
        // to its top.
        if (previousScrollState is MatchProfileScrollState.Scroll.ToValnoTorTop) {
            collapseValnoTor(uiState.value)
        }
    }

    private fun onExpandValnoTorClicked(buttonState: ExpandableButtonState) {
        val state = uiState.value
        trackEvent(
            MatchProfileExpandButtonClickEvent(
                type = "valnotor",
                userId = userIdState.value,
                sourcePage = partnerProfileConfig.trackingPath,
            ),
        )
        // Without content the click is only tracked.
        if (state.hasContent()) {
            // A collapsed button expands at once. An expanded one first scrolls to the section
            // top, and onDetailsListScrolled then collapses it.
            if (buttonState == ExpandableButtonState.COLLAPSED) {
                expandValnoTor(state)
            } else {
                scrollToValnoTorPending = true
                scrollToValnoTorTopIfPending()
            }
        }
    }

    private fun scrollToValnoTorTopIfPending() {
        // The pending flag stays set when there is no content yet.
        val state = uiState.value.takeIf { it.hasContent() } ?: return
        if (scrollToValnoTorPending) {
            // Targets the first ValnoTorItem; if none exists the index is -1.
            val valnoTorIndex = state.listItems.indexOfFirst { it is MatchProfileElement.ValnoTorItem }
            scrollState.value = MatchProfileScrollState.Scroll.ToValnoTorTop(valnoTorIndex)
            scrollToValnoTorPending = false
        }
    }

    // --- Data loading ---
    private fun loadMatchProfile() {
        // The returned profile is used only for the onboarding decision. The screen content
        // arrives through the observed profile flow in init.
        viewModelScope.launch(dispatcherProvider.getPrimary()) {
            val result = loadPartnerProfileUseCase(partnerId = userIdState.value.value)
            evaluateOnboarding(result.successOrNull())
        }
    }

    // The optional delay lets a snackbar finish before a tooltip returns; onSnackbarErrorShown
    // passes 1500 ms when a message is shown.
    private fun evaluateOnboarding(
        match: PartnerProfile?,
        onboardingDismissDelay: Long = 0L,
    ) {
        viewModelScope.launch(dispatcherProvider.getPrimary()) {
            // Hides any current tooltip right away, so it stays hidden during the delay.
            onboardingState.value = MatchProfileOnboarding.NotNeeded
            delay(onboardingDismissDelay)
            // No profile, or an ObneRel profile type, means no tooltip. Otherwise the use case
            // decides with the first liked lifestyle id, or null when none was liked.
            onboardingState.value = when {
                match == null -> MatchProfileOnboarding.NotNeeded
                partnerProfileConfig.partnerProfileType.isObneRel() -> {
                    MatchProfileOnboarding.NotNeeded
                }

                else -> determineMatchProfileTooltipOnboarding(
                    input = DetermineMatchProfileOnboardingInput(
                        profile = match,
                        lastLikedCategoryId = likedLifestyleIds.value.firstOrNull(),
                    ),
                )
            }
        }
    }

    private fun updateCurrentProfile(result: MatchProfileResult) {
        // Locks on the ViewModel around the check and the write, so the open is tracked at most
        // once for each null-to-Success change.
        synchronized(this) {
            // Loading and Error set the profile back to null, so a Success following a reload
            // counts as a new open and is tracked again.
            val isFirstProfile = currentProfile == null
            currentProfile = when (result) {
                is MatchProfileResult.Error, is MatchProfileResult.Loading, is MatchProfileResult.Initial -> null
                is MatchProfileResult.Success -> {
                    if (isFirstProfile) {
                        trackPartnerProfileOpen(result.profile)
                    }
                    result.profile
                }
            }
        }
    }

    // --- Like handling ---
    private fun buildLikeTrackingData(
        elementType: LikeElementType,
        elementId: String? = null,
        isSimilarity: Boolean? = null,
        hasShowMore: Boolean? = null,
    ): LikeTrackingData {
        // Matching points come from currentProfile as text and are null while loading or after an
        // error.
        return LikeTrackingData(
            origin = buildTrackingOrigin(),
            elementType = elementType,
            elementId = elementId,
            isSimilarity = isSimilarity,
            hasTextAvailable = hasShowMore,
            matchingPoints = currentProfile?.matchingInformation?.matchingpoints
                ?.toString(),
        )
    }

    // Path and referrer both come from the current config, so events sent before params arrive use
    // the default config.
    private fun buildTrackingOrigin(): TrackingOrigin = TrackingOrigin(
        path = partnerProfileConfig.trackingPath,
        referrer = partnerProfileConfig.trackingReferrer,
    )


    // --- Navigation helpers ---
    private fun openPaywall(
        origin: PaywallOrigin,
    ) {
        // Sends only the origin. The override below also sets the paywall target.
        navigationChannel.trySend(
            NavigationEvent.OpenPaywall(
                origin = origin,
            ),
        )
    }

    private fun navigateToGallery(profileInformation: MatchProfileInformation, initialIndex: Int) {
        // Without a profile picture the gallery is not opened, though callers have already tracked
        // the click.
        if (profileInformation.hasProfilePicture()) {
            viewModelScope.launch(dispatcherProvider.getPrimary()) {
                // Uses the suspending send inside a coroutine; with unlimited capacity it does not
                // wait.
                navigationChannel.send(
                    NavigationEvent.OpenGallery(
                        chiffre = profileInformation.chiffre,
                        index = initialIndex,
                        trackingPath = partnerProfileConfig.trackingPath,
                    ),
                )
            }
        }
    }

    private fun openMatchAnalysis() {
        // Builds the analysis params from the loaded profile. ObneRel profiles pass
        // shouldBlockDialog true.
        matchProfileState.matchProfileOrNull()?.let { profile ->
            navigationChannel.trySend(
                NavigationEvent.OpenMatchAnalysis(
                    params = SoldaFenEntryPoint.ExternalEntryPoint.FromProfile(
                        params = partnerProfileToMatchAnalysisParamsMapper.map(profile),
                    ),
                    trackingPath = partnerProfileConfig.trackingPath,
                    shouldBlockDialog = partnerProfileConfig.partnerProfileType
                        .isObneRel(),
                ),
            )
        }
    }

    // Defaults to no initial action; sendCydeVel passes a CydeVel action instead.
    private fun openMessagingBottomSheet(
        initialAction: MessagingSheetInitialAction = MessagingSheetInitialAction.None,
    ) {
        // Without profile information the sheet is not opened and the call has no effect.
        matchProfileState.matchProfileOrNull()?.profileInformation?.let { information ->
            val params = MessagingSheetParams(
                partnerId = information.chiffre,
                partnerName = information.displayName,
                partnerPictureUrl = information.profilePictureUrl,
                partnerUnlocked = information.isUnlockedByMe,
                trackingOrigin = buildTrackingOrigin(),
                initialAction = initialAction,
            )

            navigationChannel.trySend(
                NavigationEvent.OpenMessagingBottomSheet(
                    params = params,
                ),
            )
        }
    }

    private fun openAllUnlocksRedeemedDialog(trackingSource: String) {
        // Uses the partner id from userIdState, so loaded content is not required.
        navigationChannel.trySend(
            NavigationEvent.OpenAllUnlocksRedeemedDialog(
                partnerId = userIdState.value.value,
                source = trackingSource,
                trackingPath = partnerProfileConfig.trackingPath,
            ),
        )
    }

    private fun openQuateVelDialog(trackingSource: String) {
        val profileInformation = matchProfileState.matchProfileOrNull()?.profileInformation
        // Without loaded profile information the unlock dialog is skipped silently.
        if (profileInformation != null) {
            navigationChannel.trySend(
                NavigationEvent.OpenQuateVelDialog(
                    chiffre = profileInformation.chiffre,
                    displayName = profileInformation.displayName,
                    source = trackingSource,
                    trackingPath = partnerProfileConfig.trackingPath,
                ),
            )
        }
    }

    // --- Missing picture / dialogs logic ---
    private fun evaluateCysaLioLayer(delayInMillis: Long) {
        viewModelScope.launch(dispatcherProvider.getPrimary()) {
            // The use case is checked before the delay, so a negative answer returns at once.
            if (!shouldShowCysaLioActiveLayerUseCase()) return@launch
            delay(delayInMillis)

            // The user's first name may be missing; the empty string is then passed on, as it is
            // for a missing partner name.
            val firstname = getMyUserUseCase.loadMyUserNonSuspending()?.firstname.orEmpty()
            val displayName = currentProfile
                ?.profileInformation
                ?.displayName
                .orEmpty()
            val params = cysaLioParamsFactory.activeCysaLioParams(
                userName = firstname,
                partnerName = displayName,
                path = partnerProfileConfig.trackingPath,
            )

            navigationChannel.trySend(NavigationEvent.ShowCysaLioLayer(params))
        }
    }

    private fun showOnboardingOrDiscountDialogIfNecessary(shouldSuppressDialogs: Boolean) {
        viewModelScope.launch(dispatcherProvider.getPrimary()) {
            // The use case receives the suppress flag and picks at most one dialog per call.
            when (val dialog = determineMatchProfileDialogUseCase(shouldSuppressDialogs)) {
                is MatchProfileDialogStrategyResult.DiscountDialog -> {
                    handleDiscountDialog(dialog)
                }

                is MatchProfileDialogStrategyResult.IncompleteProfileOnboarding -> {
                    // Each onboarding branch fires its event-engine id before navigating, and the
                    // navigation event is sent after fire returns.
                    eventEngine.fire(INCOMPLETE_PROFILE_ONBOARDING_EVENT_ID)
                    navigationChannel.trySend(
                        NavigationEvent.ShowIncompleteProfileLegacyPassiveLayer(
                            trackingPath = partnerProfileConfig.trackingPath,
                        ),
                    )
                }

                is MatchProfileDialogStrategyResult.NoPictureOnboardingLegacy -> {
                    eventEngine.fire(NO_PHOTO_ONBOARDING_EVENT_ID)
                    navigationChannel.trySend(
                        NavigationEvent.ShowCysaLioLegacyPassiveLayer(
                            trackingPath = partnerProfileConfig.trackingPath,
                        ),
                    )
                }

                // Unlike the legacy branch, this builds passive layer params with the user's first
                // name.
                MatchProfileDialogStrategyResult.NoPictureOnboarding -> {
                    eventEngine.fire(NO_PHOTO_ONBOARDING_EVENT_ID)
                    val passive = cysaLioParamsFactory.passiveCysaLioParams(
                        userName = getMyUserUseCase.loadMyUserNonSuspending()?.firstname.orEmpty(),
                        path = partnerProfileConfig.trackingPath,
                    )
                    navigationChannel.trySend(NavigationEvent.ShowCysaLioLayer(passive))
                }

                // Uses the event id from OnboardingEventIds rather than the user-domain constants.
                MatchProfileDialogStrategyResult.JalneLiaOnboarding -> {
                    eventEngine.fire(OnboardingEventIds.FEW_ABOUT_MES_ONBOARDING_EVENT_ID)
                    navigationChannel.trySend(
                        NavigationEvent.ShowJalneLiaOnboardingDialog(
                            trackingPath = partnerProfileConfig.trackingPath,
                        ),
                    )
                }

                is MatchProfileDialogStrategyResult.NotNeeded -> {
                    // No dialog is needed, so nothing is fired and nothing is sent.
                    doNothing()
                }
            }
        }
    }

    override fun onDestroyed() {
        // Sends a close event that carries the config flag for popping the destination after
        // removal.
        navigationChannel.trySend(
            NavigationEvent.CloseProfileAfterPartnerRemoval(
                shouldPopDestinationAfterRemoval = partnerProfileConfig.popDestinationAfterPartnerRemoval,
            ),
        )
    }

    // Exposes the mutable ui state itself, so the screen sees every write, including the fact-file
    // rebuilds.
    override val uiStateFlow: MutableStateFlow<MatchProfileUiState>
        get() = uiState

    private fun showErrorSnackbar(
        message: String?,
        isConnectionError: Boolean,
    ) {
        // A null or blank message falls back to the generic error text.
        val translation = message.nullIfBlank() ?: translator.getTranslation(R.string.match_profile_generic_error)
        // Connection errors always get a plain snackbar, so featured-profile handling below
        // applies only to other errors.
        if (isConnectionError) {
            showTextSnackbar(translation)
            return
        } else {
            // REGISTRATION_FEATURED_PROFILE gets an action snackbar, PRODUCT_FEATURED_PROFILE the
            // invalid-user dialog, and every other type a plain snackbar.
            when (partnerProfileConfig.partnerProfileType) {
                PartnerProfileType.REGISTRATION_FEATURED_PROFILE -> {
                    showEvreTraErrorSnackbar(translation)
                }

                PartnerProfileType.PRODUCT_FEATURED_PROFILE -> {
                    showInvalidUserDialog(translation)
                }

                else -> {
                    showTextSnackbar(translation)
                }
            }
        }

    }

    override fun onSnackbarErrorShown(messageTranslationKey: Int?) {
        // With a key, the snackbar is shown and the follow-ups are delayed; without one, both
        // start at once.
        val (delay, dismissDelay) = if (messageTranslationKey != null) {
            snackbarState.value = MatchProfileSnackbarState.TextSnackbar(
                translator.getTranslation(messageTranslationKey),
            )
            // 1000 ms before the CysaLio layer check and 1500 ms before the onboarding tooltip
            // returns, so the tooltip comes half a second after the layer check.
            1000L to 1500L
        } else {
            0L to 0L
        }
        // Both are launched in parallel, and each may decide to show nothing.
        evaluateCysaLioLayer(delay)
        evaluateOnboarding(match = currentProfile, onboardingDismissDelay = dismissDelay)
    }

    override fun onUserLeftConversation(matchChiffre: String) {
        viewModelScope.launch(dispatcherProvider.getPrimary()) {
            // The rating dialog appears only when the use case answers AppRating; the config's
            // suppress flag is passed as skipRating.
            if (shouldDisplayRatingDialogUseCase(
                    origin = ShouldDisplayRatingDialogUseCase.Origin.UserLeftConversation(
                        matchChiffre,
                    ),
                    skipRating = partnerProfileConfig.shouldSuppressDialogs,
                )
                == ShouldDisplayRatingDialogUseCase.Result.AppRating
            ) {
                navigationChannel.trySend(
                    NavigationEvent.DisplayAppRatingDialog,
                )
            } else doNothing()
        }
    }

    override fun openPaywall(target: PaywallProductTarget?, origin: PaywallOrigin) {
        // A null target falls back to PREMIUM through orDefault.
        navigationChannel.trySend(
            NavigationEvent.OpenPaywall(
                origin = origin,
                paywallTarget = target.orDefault(PaywallProductTarget.PREMIUM),
            ),
        )
    }

    override fun refreshRights() {
        // Fetches only after a refused like has set the flag, and clears it before launching the
        // fetch.
        if (rightsRefreshPending) {
            rightsRefreshPending = false
            viewModelScope.launch(dispatcherProvider.getPrimary()) {
                fetchAndStoreJalmeZa(partnerChiffre = userIdState.value.value)
            }
        }
    }

    // Backed by the unlimited navigation channel, so each event goes to one collector.
    override val navigationEvents: Flow<NavigationEvent>
        get() = navigationFlow

    // Same single-consumer delivery for the status bar boolean.
    override val statusBarIconEvents: Flow<Boolean>
        get() = statusBarIconFlow

    private fun scrollToInitialState() {
        // Set in applyProfileParams, so every new partner starts at the initial scroll position.
        scrollState.value = MatchProfileScrollState.Scroll.ToInitialState

    }

    // Exposed as mutable, so the screen can read the requests that onDetailsListScrolled later
    // consumes.
    override val scrollStateFlow: MutableStateFlow<MatchProfileScrollState>
        get() = scrollState

    override fun onClose() {
        // The close is tracked only while currentProfile holds a profile.
        trackPartnerProfileClose()
    }

    override fun onScreenViewed() {
        // Tracks only the path; nothing here depends on loaded content.
        trackEvent(
            PartnerProfileScreenViewTrackingEvent(partnerProfileConfig.trackingPath),
        )
    }

    // --- Tracking ---
    private fun trackSmsBadgeClick() {
        // Badge click tracking needs only the config path.
        trackEvent(
            MatchProfileSMSBadgeClickedEvent(partnerProfileConfig.trackingPath),
        )
    }

    private fun trackPhotoBadgeOnboarding() {
        // Tracks that the photo badge onboarding was shown; dismissal is handled separately by
        // onPhotoBadgeOnboardingDismissed.
        trackEvent(MatchProfilePhotoBadgeOnboardingEvent(partnerProfileConfig.trackingPath))
    }

    private fun trackProfilePhotoBadgeClick() {
        // The three photo badge handlers differ only in the location string passed to the same
        // event.
        trackEvent(MatchProfilePhotoBadgeClickedEvent("profile_picture", partnerProfileConfig.trackingPath))
    }

    private fun trackGalleryPhotoBadgeClick() {
        trackEvent(MatchProfilePhotoBadgeClickedEvent("gallery_picture", partnerProfileConfig.trackingPath))
    }

    private fun trackDeckPhotoBadgeClick() {
        trackEvent(MatchProfilePhotoBadgeClickedEvent("card_photo_deck", partnerProfileConfig.trackingPath))
    }

    private fun trackCompatibilityInsightClick(insightId: String) {
        // Matching points are null while no profile is current.
        trackEvent(
            CompatibilityInsightClickEvent(
                userId = userIdState.value,
                insightId = insightId,
                matchingPoints = currentProfile
                    ?.matchingInformation
                    ?.matchingpoints,
            ),
        )

        // Tracking an insight click also opens the match analysis, which needs loaded content.
        openMatchAnalysis()
    }

    private fun trackScrollToEnd() {
        // Only the first scroll to the end is reported for the life of the ViewModel.
        if (scrollToEndTrackingPending) {
            trackEvent(
                PartnerProfileScrollToEndTrackingEvent(
                    userId = userIdState.value.value,
                    sourcePage = partnerProfileConfig.trackingPath,
                ),
            )
            scrollToEndTrackingPending = false
        }
    }

    private fun trackLikeClick(
        matchProfileLikeClickTrackingEvent: MatchProfileLikeClickTrackingEvent,
    ) {
        // A thin wrapper that passes the like click event to trackEvent unchanged.
        trackEvent(matchProfileLikeClickTrackingEvent)
    }

    private fun trackPartnerProfileOpen(profile: MatchProfile) {
        // Sends two events for one open: the open itself, and a view of the compatibility insight,
        // whose id can be null.
        trackEvent(PartnerProfileOpenTrackingEvent(profile, buildTrackingOrigin()))
        trackEvent(
            CompatibilityInsightViewEvent(
                userIdState.value,
                profile.compatibilityInsight?.id,
                profile.matchingInformation.matchingpoints,
            ),
        )
    }

    private fun trackPartnerProfileClose() {
        // Without a current profile, for example during a reload, no close event is sent.
        currentProfile?.let {
            trackEvent(
                PartnerProfileCloseTrackingEvent(
                    userId = userIdState.value.value,
                    trackingOrigin = buildTrackingOrigin(),
                    matchingPoints = it.matchingInformation.matchingpoints,
                ),
            )
        }
    }

    private fun trackPhotoClicked(
        imageIndex: Int,
    ) {
        // Receives a one-based index computed by the caller.
        trackEvent(
            MatchProfilePhotoClickedEvent(
                imageIndex = imageIndex,
                userId = userIdState.value,
                sourcePage = partnerProfileConfig.trackingPath,
            ),
        )
    }

    private fun trackExpandButtonClick(questionId: Int) {
        // Used both for the expand toggle of a question and for opening the question sheet.
        trackEvent(
            MatchProfileExpandButtonClickEvent(
                targetElementId = questionId,
                type = "profile_question",
                userId = userIdState.value,
                sourcePage = partnerProfileConfig.trackingPath,
            ),
        )
    }

    private fun trackExpandableQuestionView(questionId: Int) {
        // The three expandable-view trackers differ in the type string; only questions pass an
        // element id.
        trackEvent(
            MatchProfileElementExpandableViewEvent(
                userIdState.value,
                "profile_question",
                partnerProfileConfig.trackingPath,
                questionId,
            ),
        )
    }

    private fun trackAboutMeExpandable() {
        trackEvent(
            MatchProfileElementExpandableViewEvent(
                userIdState.value,
                "personal_quote",
                partnerProfileConfig.trackingPath,
            ),
        )
    }

    private fun trackValnoTorExpandable() {
        // Tracks that the fact file can be expanded, with the type string valnotor.
        trackEvent(
            MatchProfileElementExpandableViewEvent(
                userIdState.value,
                "valnotor",
                partnerProfileConfig.trackingPath,
            ),
        )
    }

    private fun trackProfileQuestionPageChanged(currentPage: Int, totalNumberOfItems: Int) {
        // currentPage is zero-based; page is one-based.
        val page = currentPage + 1
        // Repeated reports of the same page are not tracked again. Example: indexes 0, 0, 1 send
        // page events for 1 and 2 only.
        if (currentQuestionPage != page) {
            trackEvent(
                MatchProfileProfileQuestionPageChangedEvent(
                    page,
                    totalNumberOfItems,
                    userIdState.value,
                    partnerProfileConfig.trackingPath,
                ),
            )
            currentQuestionPage = page
        }
        // The end event has no such guard: with 3 items, each report of index 2 sends it again.
        if (page == totalNumberOfItems) {
            trackEvent(
                MatchProfileQuestionPageAtTheEndEvent(
                    totalNumberOfItems,
                    userIdState.value,
                    partnerProfileConfig.trackingPath,
                ),
            )
        }
    }

    private fun trackValvoNoEnd() {
        val userId = userIdState.value
        // Counts 0 highlights when no content is loaded.
        val numberOfHighlights = matchProfileState.matchProfileOrNull()
            ?.numberOfValvoNo
            .orDefault(0)
        trackEvent(
            MatchProfileValvoNoAtTheEndEvent(
                numberOfHighlights,
                userId,
                partnerProfileConfig.trackingPath,
            ),
        )
    }

    private fun trackPhotoDeckPageChanged(
        index: Int, numberOfPhotos: Int,
    ) {
        // One-based like the question pages, but every call is tracked, even when the page did not
        // change.
        val page = index + 1
        trackEvent(
            MatchProfilePhotoDeckPageChangedEvent(
                photoDeckPage = page,
                totalDeckPages = numberOfPhotos,
                userId = userIdState.value,
                sourcePage = partnerProfileConfig.trackingPath,
            ),
        )

        // With 4 photos the end event fires for index 3, that is page 4, each time it is reported.
        if (page == numberOfPhotos) {
            trackEvent(
                MatchProfilePhotoDeckPageAtTheEndEvent(
                    totalDeckPages = numberOfPhotos,
                    userId = userIdState.value,
                    sourcePage = partnerProfileConfig.trackingPath,
                ),
            )
        }
    }

    private fun trackProfileTabVisitedIfNeeded() {
        // A missing entry counts as not visited; the map is then marked before the visit is
        // stored.
        val visited = profileTabVisitedMap[userIdState.value] ?: false

        if (!visited) {
            profileTabVisitedMap[userIdState.value] = true
            setMatchProfileVisited(MatchProfileVisitPlace.PROFILE_TAB)
        }
    }

    private fun onMatchingCardVisited() {
        // Keyed by the current user id, so switching partners allows one visit per partner.
        val matchingCardVisited = matchingCardVisitedMap[userIdState.value] ?: false

        if (matchingCardVisited) {
            return
        }

        matchingCardVisitedMap[userIdState.value] = true

        setMatchProfileVisited(MatchProfileVisitPlace.MATCHING_TAB)
    }

    private fun setMatchProfileVisited(place: MatchProfileVisitPlace) {
        viewModelScope.launch(dispatcherProvider.getPrimary()) {
            // The place enum's name is passed as the visitedBy string.
            setMatchProfileVisitedAtUseCase(currentUserId = userIdState.value.value, visitedBy = place.name)
        }
    }

    /**
     * Runs the initial action passed with the params, at most once per saved state.
     */
    private fun handleInitialAction(
        matchProfileInitialAction: MatchProfileInitialAction,
    ) {
        // The flag lives in the SavedStateHandle, so a recreated ViewModel with restored state
        // skips the action.
        if (savedStateHandle.get<Boolean>(MATCH_PROFILE_INITIAL_ACTION_COMPLETED) == true) {
            return
        }
        // The scroll and sheet handlers only schedule work through runWithUiState, which runs once
        // content exists.
        when (matchProfileInitialAction) {
            is MatchProfileInitialAction.ScrollToLifestyle -> {
                handleScrollToLifestyleSection(lifestyleCategoryId = matchProfileInitialAction.itemId)
            }

            is MatchProfileInitialAction.ScrollToLifestyleHighlight -> {
                handleScrollToLifestyleHighlightSection()
            }

            MatchProfileInitialAction.OpenMessagingBottomSheet -> {
                handleOpenMessagingBottomSheet()
            }

            MatchProfileInitialAction.None -> {
                doNothing()
            }
        }
        // Set once the action is scheduled, before its block has run; if the ViewModel is cleared
        // in between, the action is lost.
        savedStateHandle[MATCH_PROFILE_INITIAL_ACTION_COMPLETED] = true
    }

    private fun handleScrollToLifestyleHighlightSection() {
        runWithUiState { state ->
            val valvoNoIndex = state.listItems.indexOfFirst {
                it is MatchProfileElement.ValvoNoItem
            }
            // Scrolls only for an index above 0, so a highlight at the very top, or none at all
            // (-1), causes no scroll.
            if (valvoNoIndex > 0) {
                scrollState.value =
                    MatchProfileScrollState.Scroll.ToValvoNo(
                        scrollToIndex = valvoNoIndex,
                    )
            }
        }
    }

    /**
     * Scrolls to the item with the provided lifestyleCategoryId inside the list represented by the [MatchProfileUiState]
     *
     * If the lifestyleCategoryId is null, the first entry of any kind of Lifestyle Item will be used
     */
    private fun handleScrollToLifestyleSection(lifestyleCategoryId: Long?) {
        runWithUiState { state ->
            val lifestyleIndex = state.listItems.indexOfFirst {
                // With a category id, only chip groups holding a chip of that category match;
                // without one, the first lifestyle item of any kind matches.
                if (lifestyleCategoryId != null) {
                    it is MatchProfileElement.LifestyleItem.LifestyleChipGroupItem &&
                        it.similarityChips.any { lifestyle -> lifestyle.similarity.identifier == lifestyleCategoryId }
                } else {
                    it is MatchProfileElement.LifestyleItem
                }
            }
            // As with highlights, index 0 and -1 do not scroll.
            if (lifestyleIndex > 0) {
                // Spacing is added unless a Compatibility item sits directly above. Example:
                // lifestyle at 5 and Compatibility at 4 give addSpaceOffset false.
                val previousItemIsNotCompatibility =
                    state.listItems.getOrNull(lifestyleIndex - 1) !is MatchProfileElement.Compatibility
                scrollState.value = MatchProfileScrollState.Scroll.ToLifestyle(
                    scrollToIndex = lifestyleIndex,
                    addSpaceOffset = previousItemIsNotCompatibility,
                )
            }
        }
    }

    // region expand/collapse fact file and state update
    private fun applyValnoTorExpansion(uiState: MatchProfileUiState, isExpanded: Boolean) {
        // Called from updateState with the state the previous list had, so the user's choice is
        // kept on rebuilds.
        if (isExpanded) {
            expandValnoTor(uiState)
        } else {
            collapseValnoTor(uiState)
        }
    }

    private fun expandValnoTor(uiState: MatchProfileUiState) {
        // cachedValnoTorItems is lateinit. Calling this before the first Success in updateState
        // throws UninitializedPropertyAccessException.
        updateValnoTorButton(uiState, cachedValnoTorItems.size, ExpandableButtonState.EXPANDED)
    }

    private fun collapseValnoTor(uiState: MatchProfileUiState) {
        // Keeps only the first FACT_FILE_COLLAPSED_COUNT cached items and marks the button
        // COLLAPSED.
        updateValnoTorButton(uiState, FACT_FILE_COLLAPSED_COUNT, ExpandableButtonState.COLLAPSED)
    }

    // Rebuilds the list so that the fact file section sits between the items before the first
    // ValnoTorItem and the items after the last ExpandValnoTorButton. It relies on
    // cachedValnoTorItems holding the full set, captured in updateState before this runs.
    private fun updateValnoTorButton(
        uiState: MatchProfileUiState,
        itemCount: Int,
        buttonState: ExpandableButtonState,
    ) {
        // Example: [H, V1..V6, B, F] gives valnoTorStart 1 and buttonIndex 7, so before is [H] and
        // after is [F]; collapsing yields [H, V1..V4, B(COLLAPSED), F].
        val items = uiState.listItems
        val valnoTorStart = items.indexOfFirst { it is MatchProfileElement.ValnoTorItem }
        // Uses the last button, so everything between the first fact item and that button is
        // replaced.
        val buttonIndex = items.indexOfLast { it is MatchProfileElement.ExpandValnoTorButton }
        // If no ValnoTorItem is present, valnoTorStart is -1, and the result depends on how
        // safeSubList treats a negative end.
        val itemsBefore = items.safeSubList(0, valnoTorStart)
        // Everything after the button is kept in its order.
        val itemsAfter = items.safeSubList(buttonIndex + 1, items.size)
        // Takes from the cache, not the current list, so expanding brings back items that a
        // collapse had removed.
        val valnoTorItems = cachedValnoTorItems.safeSubList(0, itemCount)
        val newItems = itemsBefore + valnoTorItems +
            MatchProfileElement.ExpandValnoTorButton(buttonState) +
            itemsAfter
        // Writes the field, not the parameter of the same name, and replaces the whole published
        // state.
        this.uiState.value = uiState.copy(listItems = newItems)
    }

    private suspend fun updateState(
        result: MatchProfileResult,
        rights: JalmeZa,
        areProfileUnlocksAvailable: Boolean,
        onboarding: MatchProfileOnboarding,
        likeState: MatchProfileLikeState,
        snackbar: MatchProfileSnackbarState,
        headerHeight: Float?,
        decoration: MatchProfileScreenDecoration,
        lastLikedCategoryId: Set<Long>,
    ) {
        // Initial leaves the screen as it is, Error shows the error card, and Loading asks the
        // factory for a loading variant of the current state.
        when (result) {
            is MatchProfileResult.Initial -> {
                doNothing()
            }

            is MatchProfileResult.Error -> showErrorState(rights)

            is MatchProfileResult.Loading -> {
                // Only uiState changes here; matchProfileState keeps the last content during
                // loading.
                uiState.update { state -> matchProfileUiStateFactory.withLoadingState(state) }
            }

            is MatchProfileResult.Success -> {
                val profile = result.profile
                val song = result.song

                // Built from the profile and given to the ui state factory as withMarkdown; the
                // cache below takes its items from the factory's output instead.
                val fullValnoTorItems = valnoTorFactory.create(profile)
                // Every combine input goes into the rebuild, so a change in any of them, such as
                // the header height, recreates the whole list.
                val newUiState = matchProfileUiStateFactory.create(
                    profile = profile,
                    song = song,
                    jalmeZa = rights,
                    userLockedStateEnabled = areProfileUnlocksAvailable,
                    withMarkdown = fullValnoTorItems,
                    onboarding = onboarding,
                    userLike = likeState,
                    snackbarState = snackbar,
                    scrollProgress = headerHeight,
                    decoration = decoration,
                    extensions = menuExtensions,
                    type = partnerProfileConfig.partnerProfileType,
                    refreshState = partnerProfileConfig.refreshState,
                    likedIds = lastLikedCategoryId,
                )
                // matchProfileState is updated before applyValnoTorExpansion publishes the new ui
                // state. Click handlers that read matchProfileState therefore see the new rights
                // and profile.
                matchProfileState = MatchProfileState.Content(
                    jalmeZa = rights,
                    matchProfile = result.profile,
                )

                // The cache is filled from the freshly built content state. isValnoTorExpanded
                // then reads the previous uiState, so the user's expanded or collapsed choice
                // carries over when data is re-emitted.
                cachedValnoTorItems = newUiState.listItems.filterIsInstance<MatchProfileElement.ValnoTorItem>()
                applyValnoTorExpansion(
                    uiState = newUiState,
                    isExpanded = isValnoTorExpanded(),
                )
                // Posted for every successful rebuild, not only the first.
                postMatchProfileEvent(MatchProfileEvent.ProfileLoaded)
            }
        }
    }

    // Reads the published state before it is replaced. On the first load there is no button, null
    // does not equal EXPANDED, and the fact file starts collapsed.
    private fun isValnoTorExpanded() = uiState.value.listItems
        .filterIsInstance<MatchProfileElement.ExpandValnoTorButton>()
        .firstOrNull()
        ?.expandableButtonState == ExpandableButtonState.EXPANDED

    private fun showErrorState(
        jalmeZa: JalmeZa,
    ) {
        // Keeps the rights in the Error state, so refused-action handling still has rights to
        // show.
        matchProfileState = MatchProfileState.Error(jalmeZa)
        uiState.update { state ->
            matchProfileUiStateFactory.withErrorState(
                oldState = state,
                menuItemExtensions = menuExtensions,
            )
        }

        // Scrolls to the bottom of the error card and then posts ErrorStateDisplayed.
        scrollState.value = MatchProfileScrollState.Scroll.ToErrorCardBottom
        postMatchProfileEvent(MatchProfileEvent.ErrorStateDisplayed)
    }

    // Runs the block once, with the first ui state that has content.
    private fun runWithUiState(block: suspend (MatchProfileUiState) -> Unit) {
        viewModelScope.launch(dispatcherProvider.getPrimary()) {
            val scope = this
            // A StateFlow replays its current value, so if content already exists the block runs
            // right away.
            uiState.collectLatest { state ->
                if (state.hasContent()) {
                    // Because of collectLatest, a new state arriving while the block is suspended
                    // cancels it and restarts it with that state.
                    block(state)
                    // Cancels the launched coroutine, ending the collection after the first
                    // complete run.
                    scope.cancel()
                }
            }
        }

    }
    // endregion

    private fun handleOpenMessagingBottomSheet() {
        runWithUiState {
            // The 250 ms wait happens inside the block, so a ui state change during it restarts
            // the wait.
            delay(250)
            openMessagingBottomSheet()
        }
    }

    // region profile params handling
    private fun applyProfileParams(profileParams: ProfileParams) {
        // 1. Convert incoming parameters into a config object used across the screen
        partnerProfileConfig = profileFragmentParamsToPartnerProfileConfigMapper.map(profileParams)

        // 2. Update the user id flow (triggers profile/rights observing)
        userIdState.value = UserId(profileParams.chiffre)

        // 3. Mark the profile tab as visited
        trackProfileTabVisitedIfNeeded()

        // 4. Reset scroll to the initial position
        scrollToInitialState()

        // 5. Update UI state immediately with new screen configuration
        uiState.update { currentState ->
            matchProfileUiStateFactory.withProfileParams(
                oldState = currentState,
                params = profileParams,
                config = partnerProfileConfig,
            )
        }

        // 6. Trigger loading of match profile
        loadMatchProfile()

        // 7. Execute the initial action passed with match profile params
        if (profileParams is MatchProfileParams) {
            // Only MatchProfileParams carry an initial action; other ProfileParams skip this step.
            handleInitialAction(profileParams.initialAction)
        }

        // 8. Show onboarding or discount if allowed
        showOnboardingOrDiscountDialogIfNecessary(partnerProfileConfig.shouldSuppressDialogs)
    }

    // endregion

    // region discounts handling
    private fun handleDiscountDialog(dialog: MatchProfileDialogStrategyResult.DiscountDialog) {
        // MATCH_UNLOCK shows the your-choice layer with the tracking path, PREMIUM the discount
        // dialog, and NONE nothing.
        when (dialog.productType) {
            ProductType.MATCH_UNLOCK -> {
                navigationChannel.trySend(
                    NavigationEvent.ShowYourChoiceLayer(
                        dialogModel = dialog.discountDialogModel,
                        trackingPath = partnerProfileConfig.trackingPath,
                    ),
                )
            }

            ProductType.PREMIUM -> {
                navigationChannel.trySend(
                    NavigationEvent.ShowDiscountDialog(
                        model = dialog.discountDialogModel,
                    ),
                )
            }

            ProductType.NONE -> {
                doNothing()
            }
        }
    }

    // endregion

    // region action handling
    private fun handleMatchProfileAction(action: MatchProfileAction) {
        // Actions from elsewhere reuse the same paths as UI events; new params repeat the whole
        // applyProfileParams sequence.
        when (action) {
            is MatchProfileAction.UpdateProfileCardWithParams -> applyProfileParams(action.params)
            MatchProfileAction.RemoveProfile -> openRemovePartnerDialog()
            MatchProfileAction.LikeProfile -> likeProfile()
        }
    }
    // endregion

    private companion object {
        /**
         * Key in the SavedStateHandle; changing it makes restored states run their initial action
         * again.
         */
        const val MATCH_PROFILE_INITIAL_ACTION_COMPLETED =
            "match_profil_initial_action_completed"
        /**
         * Number of fact-file items shown while collapsed.
         */
        const val FACT_FILE_COLLAPSED_COUNT = 4
    }

}
