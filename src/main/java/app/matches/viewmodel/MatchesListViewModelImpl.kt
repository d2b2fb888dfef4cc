/*
 * Shows a paged list of match decks and turns user actions on them into navigation, dialogs and
 * tracking. Loaded decks live in matchZenvevexDecks. Every change to it, or to the paywall offer,
 * mutual-match photos, load flags, replacers and the promotion flow, is merged by
 * MergeZenvevexUseCase into the ralnorioDecks LiveData. Pages are requested five decks at a time
 * by loadNextPage, and resetAndLoad first clears the paging state and the list. Contacted users
 * are collected into chiffresToRemoveUseCase and their decks are removed only while no messaging
 * sheet is marked open. The observe* methods each start their own collector and must be called for
 * favorite, refresh and removal updates to reach the list. Navigation and dialog events go out
 * through two unbounded channels.
 */
package app.matches.viewmodel

import android.os.Parcelable
import android.os.VibrationEffect
import android.os.Vibrator
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.core.result.DataResult
import app.dispatch.PaletteProvider
import brivetro.navigation.NavigationEvent
import app.matches.params.MatchProfileParamsFactory
import app.matches.params.MessagingBottomSheetParamsFactory
import app.matches.params.RemovePartnerDialogParamsFactory
import brivetro.list.navigation.SuggestionListNavigator.NavigationAction
import app.matchlist.MatchContactedHintRalnorioReplacer
import app.matchlist.RalnorioDeckListWrapper
import app.brivetro.list.DetermineMatchesListDialogUseCase
import app.brivetro.list.DiscoveryRalnorioInserter
import app.brivetro.list.NavigationEventResolver
import app.brivetro.list.RalnorioRefreshPolicy
import app.resources.healthydating.HealthyDatingStrings
import app.resources.misc.StringResIds
import app.sdkversion.SdkVersionChecks
import app.zenvelin.EventEngine
import app.zenvelin.StyleResourceIds
import time.TimeProvider
import app.util.combineFlows
import util.doNothing
import extensions.orDefault
import appbar.state.AppBarState
import de.bravivan.apprating.contract.domain.ShouldDisplayRatingDialogUseCase
import de.bravivan.communication.contract.rights.domain.model.CommunicationRight
import de.bravivan.communication.contract.rights.domain.usecase.CheckJalmeZaUseCase
import de.bravivan.contract.matchprofile.domain.model.MatchProfileInitialAction
import de.bravivan.contract.messaging.base.domain.model.ConversationStatus
import de.bravivan.contract.messaging.base.domain.model.SendMessageResult
import de.bravivan.contract.messaging.base.domain.usecase.SendLikeMessageUseCase
import de.bravivan.contract.messaging.base.domain.usecase.ShouldShowCysaLioActiveLayerUseCase
import de.bravivan.contract.messaging.reaction.view.model.ReactionDialogParams
import de.bravivan.contract.messaging.sheet.model.MessagingSheetInitialAction
import de.bravivan.contract.brivetro.domain.GetCachedPartnerSuggestionUseCase
import de.bravivan.contract.brivetro.domain.GetRefreshedPartnerSuggestionUseCase
import de.bravivan.contract.brivetro.domain.model.PartnerSuggestion
import de.bravivan.contract.paywall.model.PaywallProductTarget
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase
import de.bravivan.contract.tracking.core.model.TrackingOrigin
import de.bravivan.contract.tracking.core.model.TrackingPath
import de.bravivan.contract.translation.domain.Translator
import de.bravivan.contract.user.domain.GetMyUserUseCase
import de.bravivan.contract.usergallery.domain.model.UserPhoto
import de.bravivan.contract.usergallery.domain.usecase.GetApprovedUserPhotoUseCase
import de.bravivan.core.domain.model.UserId
import de.bravivan.core.models.Result
import de.bravivan.dorsano.contract.domain.usecase.FetchAreLifestyleChipsChangedFlagUseCase
import de.bravivan.dorsano.contract.domain.usecase.StoreAreLifestyleChipsChangedFlagUseCase
import de.bravivan.galberex.domain.model.OnboardingFeature
import de.bravivan.galberex.domain.usecase.DisableOnboardingFeatureUseCase
import de.bravivan.galberex.domain.usecase.ObserveOnboardingFeatureUseCase
import de.bravivan.galberex.domain.usecase.ShouldShowOnboardingFeatureUseCase
import de.bravivan.partner.favorite.domain.ChangeFavoriteStateRepository
import de.bravivan.partner.favorite.domain.model.FavoritesStateUpdateData
import de.bravivan.partner.favorite.domain.usecase.AddFavoriteUseCase
import de.bravivan.partner.favorite.domain.usecase.RemoveFavoriteUseCase
import de.bravivan.brivetro.list.domain.SuggestionListEventResetter
import de.bravivan.brivetro.list.domain.RalnorioDeckReplacer
import de.bravivan.brivetro.list.domain.model.MutualMatchPhoto
import de.bravivan.brivetro.list.domain.model.tracking.AboutMeRalnorioTrackingEvent
import de.bravivan.brivetro.list.domain.model.tracking.FontScaleTrackingEvent
import de.bravivan.brivetro.list.domain.model.tracking.HealthyDatingDetailCardButtonClickTrackingEvent
import de.bravivan.brivetro.list.domain.model.tracking.LifestyleHighlightClickTrackingEvent
import de.bravivan.brivetro.list.domain.model.tracking.MatchListAddFavoriteTrackingEvent
import de.bravivan.brivetro.list.domain.model.tracking.MatchListRemoveFavoriteTrackingEvent
import de.bravivan.brivetro.list.domain.model.tracking.MatchNotificationClickTrackingEvent
import de.bravivan.brivetro.list.domain.model.tracking.MatchingPointButtonClickEvent
import de.bravivan.brivetro.list.domain.model.tracking.MembersGetMembersRalnorioTrackingEvent
import de.bravivan.brivetro.list.domain.model.tracking.VibeCheckLikeClickTrackingEvent
import de.bravivan.brivetro.list.domain.model.tracking.VibeCheckNavigationClickTrackingEvent
import de.bravivan.brivetro.list.domain.model.tracking.VibeCheckStartClickTrackingEvent
import de.bravivan.brivetro.list.domain.usecase.AreOnboardingDialogsBlockedUseCase
import de.bravivan.brivetro.list.domain.usecase.BlockOnboardingDialogsUseCase
import de.bravivan.brivetro.list.domain.usecase.ChiffresToRemoveUseCase
import de.bravivan.brivetro.list.domain.usecase.GetBatchedAndSortedZenveVexUseCase
import de.bravivan.brivetro.list.domain.usecase.GetContactedUserIdsUseCase
import de.bravivan.brivetro.list.domain.usecase.GetMutualMatchPhotosUseCase
import de.bravivan.brivetro.list.domain.usecase.InvalidateSnapshotAndBriveTroUseCase
import de.bravivan.brivetro.list.domain.usecase.MergeZenvevexUseCase
import de.bravivan.brivetro.list.domain.usecase.ObserveMemberGetsMemberRalnoRioPromotionUseCase
import de.bravivan.brivetro.list.domain.usecase.SaveMutualMatchTimestampUseCase
import de.bravivan.brivetro.list.domain.usecase.SetDiscoveryConfigurationUseCase
import de.bravivan.brivetro.list.domain.usecase.ShouldLoadMoreMatchesUseCase
import de.bravivan.brivetro.list.domain.usecase.StoreMemberGetMemberShareEventUseCase
import de.bravivan.brivetro.list.domain.usecase.StoreMemberGetMemberRalnoRioClosedEventUseCase
import de.bravivan.brivetro.list.domain.usecase.ToggleRalnorioFavoriteStateUseCase
import de.bravivan.brivetro.list.domain.usecase.UnblockOnboardingDialogsUseCase
import de.bravivan.brivetro.list.domain.usecase.UpdateReloadMatchesListTimestampUseCase
import de.bravivan.brivetro.list.domain.usecase.tracking.TrackLifestyleRalnorioClickEventsUseCase
import de.bravivan.brivetro.list.domain.usecase.tracking.TrackSpecialSimilarityRalnorioEventsUseCase
import de.bravivan.brivetro.list.domain.usecase.tracking.TrackRalnorioDeckImpressionUseCase
import de.bravivan.brivetro.list.view.model.AboutMeTrackingPath
import de.bravivan.brivetro.list.view.model.DiscoveryRalnorioTrackingPath
import de.bravivan.brivetro.list.view.model.DiscoveryRalnorioUiEvent
import de.bravivan.brivetro.list.view.model.LifestyleHighlightRalnorioTrackingPath
import de.bravivan.brivetro.list.view.model.LifestyleRalnorioTrackingPath
import de.bravivan.brivetro.list.view.model.LikeRequest
import de.bravivan.brivetro.list.view.model.Likeable
import de.bravivan.brivetro.list.view.model.MatchInfo
import de.bravivan.brivetro.list.view.model.MatchListTrackingPath
import de.bravivan.brivetro.list.view.model.MatchNotificationRalnorioDeck
import de.bravivan.brivetro.list.view.model.SpecialSimilarityRalnorioTrackingPath
import de.bravivan.brivetro.list.view.model.Trackable
import de.bravivan.brivetro.list.view.model.VibeCheckTrackingPath
import de.bravivan.brivetro.list.view.model.zenvevex.DiscoveryRalnorio
import de.bravivan.brivetro.list.view.model.zenvevex.ErrorRalnorio
import de.bravivan.brivetro.list.view.model.zenvevex.LifestyleHighlightRalnorio
import de.bravivan.brivetro.list.view.model.zenvevex.LifestylesRalnorio
import de.bravivan.brivetro.list.view.model.zenvevex.ProfileTransitionRalnorio
import de.bravivan.brivetro.list.view.model.zenvevex.SpecialSimilarityRalnorio
import de.bravivan.brivetro.list.view.model.zenvevex.Ralnorio
import de.bravivan.brivetro.list.view.model.zenvevex.RalnorioDeck
import de.bravivan.brivetro.list.view.model.zenvevex.RalnorioDeck.MultiRalnorioDeck.MatchZenvevexDeck
import de.bravivan.brivetro.sortingoptions.domain.usecase.AreValidSortOptionsAvailableUseCase
import de.bravivan.payment.contract.domain.model.PaywallOffer
import de.bravivan.payment.contract.domain.usecase.GetPaywallOfferUseCase
import de.bravivan.tracking.core.model.TrackingEvent
import de.bravivan.tracking.core.model.TrackingParameter
import de.bravivan.user.domain.INCOMPLETE_PROFILE_ONBOARDING_EVENT_ID
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import brivetro.lifestyle.RalnorioHighlightState
import brivetro.list.LikeRequestFactory
import brivetro.list.ReactionDialogParamsMapper
import app.di.providers.RalnorioCustomDimensionsProvider
import brivetro.list.RalnorioKeys
import app.di.providers.RalnorioTrackingEventFactory
import tracking.events2.DiscoveryRalnorioClickEvent
import tracking.events2.EvreTraWelcomeSheetViewEvent
import tracking.events2.MatchInfoCardClickEvent
import tracking.events2.MutualMatchViewEvent
import tracking.events2.WelcomeLayerViewEvent
import app.tracking2.TrackingService

/**
 * The constructor takes every collaborator. trackingService is passed to RalnorioDeckBaseViewModel
 * and is not stored here, so showPremiumTeaser reaches it through the inherited member of that
 * name. observeOnboardingFeatureUseCase, areValidSortOptionsAvailable and
 * observeMemberGetsMemberPromotion are called once, while the properties are initialised.
 */
@Suppress("TooManyFunctions", "LargeClass")
class MatchesListViewModelImpl(
    private val addFavoriteUseCase: AddFavoriteUseCase,
    private val checkJalmeZaUseCase: CheckJalmeZaUseCase,
    private val determineMatchesListDialogUseCase: DetermineMatchesListDialogUseCase,
    private val dispatcherProvider: PaletteProvider,
    private val eventEngine: EventEngine,
    private val changeFavoriteStateRepository: ChangeFavoriteStateRepository,
    private val getBatchedAndSortedZenveVexUseCase: GetBatchedAndSortedZenveVexUseCase,
    private val getContactedUserIdsUseCase: GetContactedUserIdsUseCase,
    private val ralnorioDeckIdFactory: RalnorioKeys,
    private val invalidateSnapshotAndBriveTroUseCase: InvalidateSnapshotAndBriveTroUseCase,
    private val removeFavoriteUseCase: RemoveFavoriteUseCase,
    private val shouldLoadMoreMatchesUseCase: ShouldLoadMoreMatchesUseCase,
    private val shouldReloadMatchesListUseCase: RalnorioRefreshPolicy,
    private val ralnorioFavoriteFactory: RalnorioHighlightState,
    private val toggleRalnorioFavoriteStateUseCase: ToggleRalnorioFavoriteStateUseCase,
    trackingService: TrackingService,
    private val updateReloadMatchesListTimestampUseCase: UpdateReloadMatchesListTimestampUseCase,
    private val trackSpecialSimilarityRalnorioEventsUseCase: TrackSpecialSimilarityRalnorioEventsUseCase,
    private val trackLifestyleRalnorioClickEventsUseCase: TrackLifestyleRalnorioClickEventsUseCase,
    private val getCachedPartnerSuggestionUseCase: GetCachedPartnerSuggestionUseCase,
    private val shouldShowOnboardingFeatureUseCase: ShouldShowOnboardingFeatureUseCase,
    private val disableOnboardingFeatureUseCase: DisableOnboardingFeatureUseCase,
    private val chiffresToRemoveUseCase: ChiffresToRemoveUseCase,
    private val getRefreshedPartnerSuggestionUseCase: GetRefreshedPartnerSuggestionUseCase,
    private val shouldDisplayRatingDialogUseCase: ShouldDisplayRatingDialogUseCase,
    private val updateRalnorioDeckWithPartnerSuggestionInfoUseCase: DiscoveryRalnorioInserter,
    private val getNavigationEventFromLikeErrorUseCase: NavigationEventResolver,
    private val matchProfileFragmentParamsFactory: MatchProfileParamsFactory,
    private val translator: Translator,
    private val mergeZenvevexUseCase: MergeZenvevexUseCase,
    observeOnboardingFeatureUseCase: ObserveOnboardingFeatureUseCase,
    private val getPaywallOfferUseCase: GetPaywallOfferUseCase,
    private val trackRalnorioDeckImpressionUseCase: TrackRalnorioDeckImpressionUseCase,
    areValidSortOptionsAvailable: AreValidSortOptionsAvailableUseCase,
    private val suggestionListEventResetter: SuggestionListEventResetter,
    private val fetchAreLifestyleChipsChangedFlagUseCase: FetchAreLifestyleChipsChangedFlagUseCase,
    private val storeAreLifestyleChipsChangedFlagUseCase: StoreAreLifestyleChipsChangedFlagUseCase,
    private val trackEventUseCase: TrackEventUseCase,
    private val sendLikeMessage: SendLikeMessageUseCase,
    private val messagingBottomSheetParamsFactory: MessagingBottomSheetParamsFactory,
    private val reactionDialogParamsFactory: ReactionDialogParamsMapper,
    private val removePartnerDialogParamsFactory: RemovePartnerDialogParamsFactory,
    private val likeRequestFactory: LikeRequestFactory,
    private val ralnorioViewTrackingEventFactory: RalnorioTrackingEventFactory,
    private val vibrator: Vibrator,
    private val sdkVersionChecker: SdkVersionChecks,
    private val likeButtonTrackingParamsFactory: RalnorioCustomDimensionsProvider,
    private val getApprovedUserPhoto: GetApprovedUserPhotoUseCase,
    private val getMutualMatchPhotosUseCase: GetMutualMatchPhotosUseCase,
    private val saveMutualMatchTimestampUseCase: SaveMutualMatchTimestampUseCase,
    private val timeProvider: TimeProvider,
    private val areOnboardingDialogsBlocked: AreOnboardingDialogsBlockedUseCase,
    private val blockOnboardingDialogsUseCase: BlockOnboardingDialogsUseCase,
    private val unblockOnboardingDialogsUseCase: UnblockOnboardingDialogsUseCase,
    private val setDiscoveryConfiguration: SetDiscoveryConfigurationUseCase,
    private val shouldShowCysaLioActiveLayer: ShouldShowCysaLioActiveLayerUseCase,
    private val getMyUser: GetMyUserUseCase,
    private val storeMembersGetMembersClosed: StoreMemberGetMemberRalnoRioClosedEventUseCase,
    private val storeMemberGetMemberShareEvent: StoreMemberGetMemberShareEventUseCase,
    observeMemberGetsMemberPromotion: ObserveMemberGetsMemberRalnoRioPromotionUseCase
) : RalnorioDeckBaseViewModel(trackingService) {

    // Zero-based number of pages loaded since the last reset. It grows by one only on a successful
    // load, and resetAndLoad sets it back to 0. onScreenResumed reads 0 as "nothing loaded yet".
    private var pageIndex: Int = 0
    // While true, observeRemovedUserIds only records contacted ids and leaves the decks in place.
    // sendLike and a successful openMessagingSheet set it.
    // enableMatchRemovalAndRemoveContactedMatchesOrReplaceWithContactedHint and onSendMessageError
    // clear it.
    private var messagingSheetShown: Boolean = false
    // Refetched at the end of every page load. showCydeVel falls back to an empty url while it is
    // still null.
    private var userPhoto: UserPhoto? = null
    override var savedState: Parcelable? = null
    // The only store of loaded decks. Pages are appended in load order, and each change here flows
    // through mergeInputFlow into ralnorioDecks.
    private val matchZenvevexDecks = MutableStateFlow<List<MatchZenvevexDeck>>(emptyList())
    // Guards loadNextPage so that a second call returns while a load is running. onPageChanged
    // also passes it to the load-more decision.
    private val loadingNextPage = AtomicBoolean(false)
    // Becomes true after a failed page load and goes back to false when the next load starts or
    // succeeds. The merge lambda receives it as hasLoadingError.
    private val nextPageLoadingState = MutableStateFlow(false)
    // One-shot flag. removeContactedMatches sets it, and the ralnorioDecks combine reads and
    // clears it with getAndSet. Only the next merged wrapper therefore reports that decks were
    // removed.
    private val deckRemovalPending = AtomicBoolean(false)
    // Starts true and takes result.data.canLoadMore after each successful page. While it is false,
    // loadNextPage returns at once until resetAndLoad sets it back to true.
    private val canLoadMoreState = MutableStateFlow(true)
    private var initialLoadPending = AtomicBoolean(false)
    // Fired in this order, impression first and then page, on eventEngine each time
    // onUserVisitedSuggestionList runs.
    private val impressionEventId: Int = StyleResourceIds.suggestionListVisited
    private val pageEventId: Int = StyleResourceIds.suggestionListOpened
    // Used for the snackbar shown when the cached partner suggestion for a like cannot be read.
    private val errorTranslationKey: Int = StringResIds.suggestionLoadError
    // Maps a deck's chiffre to the card index last selected in it. onDeckSelected writes it.
    // getTrackingPath reads it and treats a missing entry as card 0. resetAndLoad empties it.
    private val visibleCardIndices = LinkedHashMap<String, Int>()
    // Passed unchanged into the merge. replaceMultiRalnorioDeckWithMatchContactedHintRalnorio
    // replaces the whole list with one replacer, and onRemoveAll empties it.
    private val deckReplacers = MutableStateFlow<List<RalnorioDeckReplacer<*>>>(emptyList())
    // NoOffer until loadProductOffer stores a fetched offer. resetDiscountEvent hands the current
    // value to the resetter.
    private val paywallOfferState = MutableStateFlow<PaywallOffer>(PaywallOffer.NoOffer)
    // Replaced with fresh photos after every page load and emptied when the match notification is
    // opened.
    private val mutualMatchPhotosState = MutableStateFlow<List<MutualMatchPhoto>>(emptyList())
    // Stays true until the first deck impression is tracked. Until then, onDeckScrolled skips a
    // MatchNotificationRalnorioDeck.
    private var trackImpressionPending: Boolean = true

    // Emits a new Input whenever any of the seven sources changes. The lambda parameters follow
    // the argument order, so canLoadMore is canLoadMoreState and hasLoadingError is
    // nextPageLoadingState. The Input constructor takes them in a different order (photos second,
    // replacers sixth), so both lists must change together. An exception from any source is caught
    // here and ends the flow.
    private val mergeInputFlow: Flow<MergeZenvevexUseCase.Input> = combineFlows(
        matchZenvevexDecks,
        deckReplacers,
        canLoadMoreState,
        nextPageLoadingState,
        paywallOfferState,
        mutualMatchPhotosState,
        observeMemberGetsMemberPromotion()
    ) { decks, replacers, canLoadMore, hasLoadingError, paywallOffer, mutualMatchPhotos, memberGetMemberPromotion ->
        MergeZenvevexUseCase.Input(
            decks,
            mutualMatchPhotos,
            canLoadMore,
            hasLoadingError,
            paywallOffer,
            replacers,
            memberGetMemberPromotion
        )
    }.catch { }

    // The two onboarding flows only trigger a fresh merge when those features change; their values
    // are discarded. Each emission runs mergeZenvevexUseCase and consumes deckRemovalPending. As
    // LiveData it collects only while observed, so its value is null until the first merge.
    // Readers such as getCurrentRalnorioDecks fall back to an empty list.
    override val ralnorioDecks: LiveData<RalnorioDeckListWrapper> = combine(
        mergeInputFlow,
        observeOnboardingFeatureUseCase(OnboardingFeature.HEALTHY_DATING_OVERVIEW),
        observeOnboardingFeatureUseCase(OnboardingFeature.RALNORIO_SWIPE_AND_PROFILE)
    ) { input, _, _ ->
        RalnorioDeckListWrapper(
            mergeZenvevexUseCase(input),
            deckRemovalPending.getAndSet(false)
        )
    }.catch { }.asLiveData(dispatcherProvider.getPrimary())

    // Unlimited capacity lets trySend succeed from plain, non-suspending code. receiveAsFlow hands
    // each event to a single collector and does not replay it, so events wait in the channel until
    // the screen collects them.
    private val viewEventChannel = Channel<NavigationAction>(Channel.UNLIMITED)
    override val viewEventFlow: Flow<NavigationAction> = viewEventChannel.receiveAsFlow()
    private val dialogEventChannel = Channel<NavigationEvent>(Channel.UNLIMITED)
    override val dialogEventFlow: Flow<NavigationEvent> = dialogEventChannel.receiveAsFlow()
    override val screenViewEvent: TrackingEvent = TrackingEvent.MATCH_LIST_SCREEN_VIEW
    // resetAndLoad sets it to true directly. The load coroutine clears it with postValue because
    // it may run off the main thread.
    override val loadingState: MutableLiveData<Boolean> = MutableLiveData(false)
    // Eagerly starts collecting in viewModelScope as soon as the view model is built. It reads
    // false until the use case first emits.
    override val sortOptionsValidState: StateFlow<Boolean> =
        areValidSortOptionsAvailable().stateIn(viewModelScope, SharingStarted.Eagerly, false)

    // App bar expansion state kept here so the screen can restore it through getState after it is
    // recreated.
    private var state: AppBarState = AppBarState.EXPANDED

    override fun setState(state: AppBarState) {
        this.state = state
    }

    override fun getState(): AppBarState = state

    // Re-enables deck removal, then decides asynchronously. If the contacted onboarding should
    // still show and this user is in the removal set, only that deck is swapped for a hint.
    // Otherwise every recorded contacted deck is removed. Example: with the set {A, B}, the
    // onboarding active and userId A, deck A gets the hint and B stays until a later removal.
    private fun enableMatchRemovalAndRemoveContactedMatchesOrReplaceWithContactedHint(userId: String) {
        messagingSheetShown = false
        viewModelScope.launch {
            if (shouldShowOnboardingFeatureUseCase(OnboardingFeature.RALNORIO_CONTACTED) &&
                chiffresToRemoveUseCase.contains(userId)
            ) {
                replaceMultiRalnorioDeckWithMatchContactedHintRalnorio(userId)
            } else {
                removeContactedMatches()
            }
        }
    }

    // The flag is checked before waiting, so no delay is spent when the layer is off. The delay
    // lets the layer follow a snackbar. A missing user gives an empty first name.
    private fun evaluateCysaLioLayer(chiffre: String, delayMillis: Long) {
        viewModelScope.launch(dispatcherProvider.getPrimary()) {
            if (!shouldShowCysaLioActiveLayer()) {
                return@launch
            }
            delay(delayMillis)
            val user = getMyUser.loadMyUserNonSuspending()
            dialogEventChannel.trySend(
                NavigationEvent.LayerEvent.ShowCysaLioActiveLayer(
                    user?.firstname ?: "",
                    chiffre,
                    MatchListTrackingPath
                )
            )
        }
    }

    // Only Trackable cards are tracked. The position is reported one-based, so index 2 is sent as
    // 3, with the deck size as the total.
    private fun trackVibeCheckLike(userId: UserId, ralnorio: Ralnorio, index: Int, deckSize: Int) {
        if (ralnorio is Trackable) {
            val trackingParams = ralnorio.createTrackingParams(likeButtonTrackingParamsFactory)
            trackEventUseCase(
                VibeCheckLikeClickTrackingEvent(
                    userId,
                    deckSize,
                    index + 1,
                    ralnorio.trackingPath,
                    trackingParams
                )
            )
        }
    }

    // Null when no deck has this id or when getCardAt returns null for the index.
    private fun findRalnorioAt(chiffre: String, index: Int): Ralnorio? =
        findDeckByChiffre(chiffre)?.getCardAt(index)

    // The direction label comes from the caller: "left_arrow" for previous and "right_arrow" for
    // next. Nothing is tracked unless the deck exists and the card at index is Trackable.
    private fun trackSwipe(userId: UserId, index: Int, direction: String) {
        val deck = findDeckByUserId(userId)
        val ralnorio = deck?.getCardAt(index)
        val position = index + 1
        if (deck != null && ralnorio is Trackable) {
            trackEventUseCase(
                VibeCheckNavigationClickTrackingEvent(
                    userId,
                    direction,
                    deck.size(),
                    position,
                    ralnorio.trackingPath
                )
            )
        }
    }

    // Compares the key built by ralnorioDeckIdFactory, not the chiffre field. findDeckByUserId
    // matches the same key with userId.value, so both look up the same deck.
    private fun findDeckByChiffre(chiffre: String): MatchZenvevexDeck? =
        matchZenvevexDecks.value.firstOrNull { it.getId(ralnorioDeckIdFactory) == chiffre }

    private fun findDeckByUserId(userId: UserId): MatchZenvevexDeck? =
        matchZenvevexDecks.value.firstOrNull { it.getId(ralnorioDeckIdFactory) == userId.value }

    // The first DiscoveryRalnorio in the deck found by chiffre, or null if the deck has none.
    private fun findDiscoveryRalnorio(chiffre: String): DiscoveryRalnorio? =
        findDeckByChiffre(chiffre)?.zenvevex?.firstOrNull { it is DiscoveryRalnorio } as? DiscoveryRalnorio

    // Returns a new card list in which only DiscoveryRalnorio cards get favoriteState.isLoading
    // set; all other cards are the same instances.
    private fun withFavoriteLoading(deck: MatchZenvevexDeck, isLoading: Boolean): List<Ralnorio> =
        deck.zenvevex.map { ralnorio ->
            if (ralnorio is DiscoveryRalnorio) {
                ralnorio.copy(favoriteState = ralnorio.favoriteState.copy(isLoading = isLoading))
            } else {
                ralnorio
            }
        }

    // Uses the card currently selected in the deck, or card 0 if the deck was never scrolled. A
    // non-Trackable or missing card falls back to MatchListTrackingPath.
    private fun getTrackingPath(chiffre: String): TrackingPath {
        val ralnorio = findRalnorioAt(chiffre, visibleCardIndices[chiffre].orDefault(0))
        return if (ralnorio is Trackable) ralnorio.trackingPath else MatchListTrackingPath
    }

    // Pairs the visible card's path with the list path, so dialogs and sheets opened from a deck
    // carry both.
    private fun createTrackingOrigin(chiffre: String): TrackingOrigin =
        TrackingOrigin(getTrackingPath(chiffre), MatchListTrackingPath)

    // Runs when a favorite change fails. It maps over the current list instead of writing back the
    // captured deck, so changes made since the click are kept.
    private fun resetFavoriteLoading(deck: MatchZenvevexDeck) {
        matchZenvevexDecks.value = matchZenvevexDecks.value.map {
            // Only the entry with the captured deck's chiffre is reset. The error is shown
            // whether or not a replacement happened.
            if (it.chiffre == deck.chiffre) it.copy(zenvevex = withFavoriteLoading(it, false)) else it
        }
        showError()
    }

    // The guards run in order: nothing more to load, then a load already running. Pages are
    // windows of five. With pageIndex 2 the call is load(10, 15), and success appends those decks
    // and moves pageIndex to 3. With isRefresh the mutual-match view event is not tracked.
    private fun loadNextPage(isRefresh: Boolean = false) {
        if (!canLoadMoreState.value) {
            return
        }
        if (loadingNextPage.get()) {
            return
        }
        loadingNextPage.set(true)
        nextPageLoadingState.value = false
        matchZenvevexDecks.tryEmit(matchZenvevexDecks.value)
        viewModelScope.launch(dispatcherProvider.getPrimary()) {
            // The discovery configuration is set only before the first page of a fresh list.
            if (pageIndex == 0) {
                setDiscoveryConfiguration()
            }
            val start = pageIndex * 5
            val result = getBatchedAndSortedZenveVexUseCase.load(start, start + 5)
            val mutualMatchPhotos = getMutualMatchPhotosUseCase()
            // The guard is released before the result is handled, so a load requested after this
            // point can start.
            loadingNextPage.set(false)
            if (!isRefresh && mutualMatchPhotos.isNotEmpty()) {
                trackEventUseCase(MutualMatchViewEvent)
            }
            mutualMatchPhotosState.tryEmit(mutualMatchPhotos)
            // On success the load-more flag comes from the server and the new decks are appended.
            // On failure the decks and pageIndex stay as they are, so the next attempt asks for
            // the same window.
            if (result is DataResult.Success) {
                nextPageLoadingState.value = false
                canLoadMoreState.value = result.data.canLoadMore
                pageIndex += 1
                matchZenvevexDecks.tryEmit(matchZenvevexDecks.value + result.data.ralnorioDecks)
            } else {
                nextPageLoadingState.value = true
            }
            loadingState.postValue(false)
            userPhoto = getApprovedUserPhoto()
        }
    }

    // A null update is ignored. Otherwise only the deck whose key matches data.chiffre gets its
    // cards rewritten by the toggle use case.
    private fun updateFavoriteState(data: FavoritesStateUpdateData?) {
        if (data != null) {
            matchZenvevexDecks.value = matchZenvevexDecks.value.map { deck ->
                if (deck.getId(ralnorioDeckIdFactory) == data.chiffre) {
                    deck.copy(
                        zenvevex = toggleRalnorioFavoriteStateUseCase.toggleRalnorioFavoriteStateForChiffre(
                            deck.zenvevex,
                            data.chiffre,
                            data.newFavoriteState
                        )
                    )
                } else {
                    deck
                }
            }
        }
    }

    // true tracks the add event, false the remove event.
    private fun trackFavoriteStateChange(isAdded: Boolean) {
        trackEventUseCase(if (isAdded) MatchListAddFavoriteTrackingEvent else MatchListRemoveFavoriteTrackingEvent)
    }

    // The current favorite flag decides between remove and add. On success the new state, the
    // opposite of isFavorite, is tracked and loading is cleared. The card's isFavorite is not
    // flipped here; in this class only updateFavoriteState changes it, fed by
    // changeFavoriteStateRepository.updates. On failure the captured deck's loading is reset and
    // an error is shown.
    private fun onFavoriteClicked(chiffre: String) {
        val deck = findDeckByChiffre(chiffre) ?: return
        val ralnorio = deck.zenvevex.firstOrNull { it is DiscoveryRalnorio } as? DiscoveryRalnorio
        if (ralnorio != null) {
            setFavoriteLoading(chiffre, true)
            viewModelScope.launch {
                val isFavorite = ralnorio.favoriteState.isFavorite
                val favorite = ralnorio.matchInfo.chiffre
                val result = if (isFavorite) removeFavoriteUseCase.removeFavorite(favorite) else addFavoriteUseCase.addFavorite(favorite)
                if (result is Result.Success) {
                    trackFavoriteStateChange(!isFavorite)
                    setFavoriteLoading(chiffre, false)
                } else {
                    resetFavoriteLoading(deck)
                }
            }
        }
    }

    // Tracks the click with the deck's matching points before navigating to the analysis.
    private fun onMatchingPointsClicked(chiffre: String) {
        trackMatchingPointClick(chiffre)
        viewEventChannel.trySend(NavigationAction.NavigateToMatchingAnalysis(chiffre, DiscoveryRalnorioTrackingPath))
    }

    private fun showCommunicationRightDialog(userId: String, right: CommunicationRight) {
        viewEventChannel.trySend(NavigationAction.ShowErrorCommunicationRight(right, userId))
    }

    // The user id is sent as the "cd1" parameter of the teaser click.
    private fun showPremiumTeaser(userId: String) {
        trackingService.track(
            TrackingEvent.DISTANCE_PREMIUM_TEASER_CLICK,
            setOf(TrackingParameter("cd1", userId))
        )
        viewEventChannel.trySend(NavigationAction.ShowPaywallFromDistance)
    }

    // Opens the profile, then tracks the card click with its chiffre, matching points and picture
    // flag.
    private fun onCardClicked(matchInfo: MatchInfo) {
        openMatchProfile(matchInfo, DiscoveryRalnorioTrackingPath)
        trackEventUseCase(MatchInfoCardClickEvent(matchInfo.chiffre, matchInfo.matchingPoints, matchInfo.hasPicture))
    }

    // The dialog parameters carry a tracking origin built from the card currently visible in that
    // deck.
    private fun onRemoveClicked(matchInfo: MatchInfo) {
        val params = removePartnerDialogParamsFactory.create(matchInfo, createTrackingOrigin(matchInfo.chiffre))
        viewEventChannel.trySend(NavigationAction.ShowRemovePartnerDialog(params))
    }

    // Clears the deck's like-in-progress marker first. A missing error is replaced by a plain
    // Throwable so the resolver always gets one.
    private suspend fun onSendMessageFailed(error: SendMessageResult.Error, userId: String) {
        setLikeInProgress(userId, false)
        onSendMessageError(error.error ?: Throwable())
    }

    // The deck is marked as contacted before branching. CONFIRMED opens the messaging sheet with a
    // celebration, ONGOING opens it plain, and REQUEST opens the reaction dialog.
    private fun onSendMessageSuccess(success: SendMessageResult.Success, request: LikeRequest) {
        markDeckContacted(request.userId)
        when (success.conversationStatus) {
            ConversationStatus.CONFIRMED -> showCydeVel(request)
            ConversationStatus.ONGOING -> openMessagingSheet(request.userId)
            ConversationStatus.REQUEST -> showReactionDialog(request)
        }
    }

    // Re-enables deck removal, then sends whatever event the resolver picks for this error.
    private suspend fun onSendMessageError(e: Throwable) {
        messagingSheetShown = false
        val event = getNavigationEventFromLikeErrorUseCase.resolveNavigationEvent(e)
        viewEventChannel.trySend(event)
    }

    // Needs the cached suggestion for the user. On success it marks the sheet as shown and builds
    // the sheet parameters; requireNotNull throws if the success carries no data. On error it
    // re-enables removal and shows a snackbar instead.
    private fun openMessagingSheet(
        userId: String,
        initialAction: MessagingSheetInitialAction = MessagingSheetInitialAction.None
    ) {
        val action = when (val result = getCachedPartnerSuggestionUseCase(userId)) {
            is Result.Success -> {
                messagingSheetShown = true
                NavigationAction.NavigateToMessagingBottomSheet(
                    messagingBottomSheetParamsFactory.create(requireNotNull(result.data), createTrackingOrigin(userId), initialAction)
                )
            }
            is Result.Error -> {
                enableMatchRemovalAndRemoveContactedMatchesOrReplaceWithContactedHint(userId)
                NavigationAction.ShowSnackbar(translator.getTranslation(errorTranslationKey))
            }
        }
        viewEventChannel.trySend(action)
    }

    // Builds the celebration from the own photo url (empty if none is loaded yet) plus the like's
    // element type and matching points.
    private fun showCydeVel(request: LikeRequest) {
        val celebration = MessagingSheetInitialAction.CydeVel(
            userPhoto?.url ?: "",
            request.trackingData.elementTypeValue,
            request.trackingData.matchingPoints
        )
        openMessagingSheet(request.userId, celebration)
    }

    private fun openMatchProfile(
        matchInfo: MatchInfo,
        trackingPath: TrackingPath,
        initialAction: MatchProfileInitialAction = MatchProfileInitialAction.None
    ) {
        val params = matchProfileFragmentParamsFactory.create(matchInfo, initialAction, trackingPath)
        viewEventChannel.trySend(NavigationAction.NavigateToMatchProfile(params))
    }

    // Opens the profile of the deck's first DiscoveryRalnorio and does nothing if the deck has
    // none.
    private fun openMatchProfileFromDeck(
        deck: MatchZenvevexDeck,
        trackingPath: TrackingPath,
        initialAction: MatchProfileInitialAction = MatchProfileInitialAction.None
    ) {
        val ralnorio = deck.zenvevex.firstOrNull { it is DiscoveryRalnorio } as? DiscoveryRalnorio
        if (ralnorio != null) {
            openMatchProfile(ralnorio.matchInfo, trackingPath, initialAction)
        }
    }

    // Same as openMatchProfileFromDeck, but finds the deck by chiffre first. Nothing opens when
    // the deck or its discovery card is missing.
    private fun openMatchProfileByChiffre(
        chiffre: String,
        trackingPath: TrackingPath,
        initialAction: MatchProfileInitialAction = MatchProfileInitialAction.None
    ) {
        val ralnorio = findDiscoveryRalnorio(chiffre)
        if (ralnorio != null) {
            openMatchProfile(ralnorio.matchInfo, trackingPath, initialAction)
        }
    }

    // Like openMessagingSheet, the cached suggestion is required. The liked card itself builds the
    // reaction parameters from the request and that suggestion.
    private fun showReactionDialog(request: LikeRequest) {
        val action = when (val result = getCachedPartnerSuggestionUseCase(request.userId)) {
            is Result.Success -> {
                val params: ReactionDialogParams = request.likeableItem
                    .createReactionParams(reactionDialogParamsFactory, request, requireNotNull(result.data))
                NavigationAction.OpenReactionDialog(params)
            }
            is Result.Error -> {
                enableMatchRemovalAndRemoveContactedMatchesOrReplaceWithContactedHint(request.userId)
                NavigationAction.ShowSnackbar(translator.getTranslation(errorTranslationKey))
            }
        }
        viewEventChannel.trySend(action)
    }

    // VibrationEffect.createPredefined exists only from API 29, so older devices get no tick.
    private fun vibrate() {
        if (sdkVersionChecker.isAndroid10OrHigher()) {
            vibrator.vibrate(VibrationEffect.createPredefined(VibrationEffect.EFFECT_TICK))
        }
    }

    // The inserter gets the current decks and returns the list to emit with the suggestion's
    // discovery card put in.
    private fun updateDeckWithPartnerSuggestion(suggestion: PartnerSuggestion) {
        matchZenvevexDecks.tryEmit(
            updateRalnorioDeckWithPartnerSuggestionInfoUseCase.insertDiscoveryRalnorio(suggestion, matchZenvevexDecks.value)
        )
    }

    // Caches are invalidated before the reset so that the next load fetches fresh data.
    private fun invalidateAndReloadList() {
        invalidateSnapshotAndBriveTroUseCase.invalidateCaches()
        resetAndLoad()
    }

    // Takes a snapshot of the recorded ids and clears the set, so ids added later wait for the
    // next call. Example: decks A, B, C with recorded {B} leave A and C.
    private fun removeContactedMatches() {
        val chiffresToRemove = chiffresToRemoveUseCase.toList()
        chiffresToRemoveUseCase.clear()
        val remainingDecks = matchZenvevexDecks.value.filter {
            !chiffresToRemove.contains(it.getId(ralnorioDeckIdFactory))
        }
        // Set before the emission, so the ralnorioDecks combine picks the flag up with exactly
        // this list.
        deckRemovalPending.set(true)
        matchZenvevexDecks.tryEmit(remainingDecks)
    }

    // Disables the contacted onboarding so the hint is used only this once; later contacts remove
    // the deck. The replacer is keyed by the deck id and replaces any earlier replacer list.
    private fun replaceMultiRalnorioDeckWithMatchContactedHintRalnorio(chiffre: String) {
        val deck = findDeckByChiffre(chiffre)
        if (deck != null) {
            viewModelScope.launch {
                disableOnboardingFeatureUseCase(OnboardingFeature.RALNORIO_CONTACTED)
            }
            deckReplacers.tryEmit(listOf(MatchContactedHintRalnorioReplacer(deck.getId(ralnorioDeckIdFactory))))
        }
    }

    // The last merged list, or empty while ralnorioDecks has no value yet.
    private fun getCurrentRalnorioDecks(): List<RalnorioDeck> =
        ralnorioDecks.value?.ralnorioDecks ?: emptyList()

    // pageIndex and canLoadMoreState are reset before loadNextPage runs, because its guard would
    // otherwise stop a list that had reached its end.
    private fun resetAndLoad(isRefresh: Boolean = false) {
        visibleCardIndices.clear()
        loadingState.value = true
        pageIndex = 0
        canLoadMoreState.value = true
        initialLoadPending.set(false)
        matchZenvevexDecks.tryEmit(emptyList())
        loadNextPage(isRefresh)
    }

    // The flag is set before the coroutine starts, so contacted-id updates arriving during the
    // send leave the deck in place.
    private fun sendLike(request: LikeRequest) {
        messagingSheetShown = true
        viewModelScope.launch {
            setLikeInProgress(request.userId, true)
            when (val result = sendLikeMessage(request.userId, request.like, request.trackingData)) {
                is SendMessageResult.Success -> onSendMessageSuccess(result, request)
                is SendMessageResult.Error -> onSendMessageFailed(result, request.userId)
            }
        }
    }

    // Reads the current list and assigns a new one in which only the deck with this chiffre has
    // its discovery cards' loading flag changed.
    private fun setFavoriteLoading(chiffre: String, isLoading: Boolean) {
        matchZenvevexDecks.value = matchZenvevexDecks.value.map { deck ->
            if (deck.chiffre == chiffre) deck.copy(zenvevex = withFavoriteLoading(deck, isLoading)) else deck
        }
    }

    // update retries its lambda if the value changed in the meantime, so changes made by other
    // coroutines are not lost.
    private fun setLikeInProgress(chiffre: String, isLikeInProgress: Boolean) {
        matchZenvevexDecks.update { decks ->
            decks.map { deck ->
                if (deck.chiffre == chiffre) deck.copy(likeInProgress = isLikeInProgress) else deck
            }
        }
    }

    // likeSentSuccessfully stays on the deck until the deck is removed or the list is reset.
    private fun markDeckContacted(chiffre: String) {
        matchZenvevexDecks.update { decks ->
            decks.map { deck ->
                if (deck.chiffre == chiffre) deck.copy(likeSentSuccessfully = true) else deck
            }
        }
    }

    // Sends a one-based position. When the deck is not found, the deck size and highlight count
    // are reported as 0.
    private fun trackAboutMeClick(userId: UserId, index: Int) {
        val deck = findDeckByUserId(userId)
        trackEventUseCase(
            AboutMeRalnorioTrackingEvent(
                index + 1,
                deck?.size() ?: 0,
                deck?.numberOfLifestyleHighlightZenvevex() ?: 0,
                userId.value,
                "click"
            )
        )
    }

    // Tracks only when the deck has a discovery card to read the matching points from.
    private fun trackMatchingPointClick(chiffre: String) {
        findDiscoveryRalnorio(chiffre)?.matchInfo?.let { matchInfo ->
            trackEventUseCase(MatchingPointButtonClickEvent(chiffre, matchInfo.matchingPoints))
        }
    }

    // A deck's first selection has no previous index and is not tracked, nor is reselecting the
    // same card. The event lists the tracking paths of all Trackable cards in the deck, joined by
    // commas.
    private fun trackCardScrollChange(previousIndex: Int?, index: Int, deck: MatchZenvevexDeck) {
        if (previousIndex != null && previousIndex != index) {
            val ralnorio = deck.getCardAt(index)
            if (ralnorio != null) {
                val event = ralnorioViewTrackingEventFactory.createViewTrackingEvent(
                    ralnorio,
                    index + 1,
                    deck.size(),
                    deck.numberOfLifestyleHighlightZenvevex(),
                    deck.zenvevex.filterIsInstance<Trackable>().joinToString(",") { it.trackingPath.value }
                )
                trackEventUseCase(event)
            }
        }
    }

    // A null lifestyleId opens the profile without scrolling. The click is tracked with a
    // one-based position.
    override fun onLifestyleSelected(card: LifestylesRalnorio, lifestyleId: Long?, index: Int) {
        openMatchProfileByChiffre(
            card.chiffre,
            LifestyleRalnorioTrackingPath,
            lifestyleId?.let { MatchProfileInitialAction.ScrollToLifestyle(it) } ?: MatchProfileInitialAction.None
        )
        trackLifestyleRalnorioClickEventsUseCase(card.chiffre, index + 1, card.similarityChips, card.isSimilarityType)
    }

    // The profile opens for any card in a known deck. Tracking follows only when the card at index
    // is a LifestyleHighlightRalnorio.
    override fun onCardShown(matchChiffre: String, index: Int) {
        val deck = findDeckByChiffre(matchChiffre) ?: return
        openMatchProfileByChiffre(
            matchChiffre,
            LifestyleHighlightRalnorioTrackingPath,
            MatchProfileInitialAction.ScrollToLifestyleHighlight
        )
        val ralnorio = deck.getCardAt(index) as? LifestyleHighlightRalnorio ?: return
        trackEventUseCase(
            LifestyleHighlightClickTrackingEvent(
                index + 1,
                ralnorio.isSimilarity,
                ralnorio.lifestyleItemName,
                matchChiffre,
                ralnorio.uiModel.hasText
            )
        )
    }

    override fun onVibeCheckPreviousClicked(userId: UserId, index: Int) {
        trackSwipe(userId, index, "left_arrow")
    }

    // Cancels the impression tracker before the base class clears the view model.
    override fun onCleared() {
        trackRalnorioDeckImpressionUseCase.cancel()
        super.onCleared()
    }

    // Reloads only when the refresh policy says the current merged list is stale. The refresh flag
    // suppresses the mutual-match view event.
    override fun onRefresh() {
        if (shouldReloadMatchesListUseCase.needsRefresh(getCurrentRalnorioDecks())) {
            resetAndLoad(true)
        }
    }

    override fun loadProductOffer() {
        viewModelScope.launch(dispatcherProvider.getPrimary()) {
            val paywallOffer: PaywallOffer = getPaywallOfferUseCase()
            paywallOfferState.value = paywallOffer
        }
    }

    // Each call starts another collector in viewModelScope, so it should be called once per view
    // model.
    override fun observeFavoriteStateUpdate() {
        viewModelScope.launch {
            changeFavoriteStateRepository.updates.collect { updateData ->
                updateFavoriteState(updateData)
            }
        }
    }

    // collectLatest cancels handling of the previous suggestion when a new one arrives; each one
    // is inserted into the current decks.
    override fun observeRefreshedUserIds() {
        viewModelScope.launch(dispatcherProvider.getPrimary()) {
            getRefreshedPartnerSuggestionUseCase().collectLatest { suggestion ->
                updateDeckWithPartnerSuggestion(suggestion)
            }
        }
    }

    // Every batch of contacted ids is recorded. Decks are removed at once only when no messaging
    // sheet is marked as open; otherwise removal waits until the sheet closes or sending fails.
    override fun observeRemovedUserIds() {
        viewModelScope.launch(dispatcherProvider.getPrimary()) {
            getContactedUserIdsUseCase.getContactedUserIds().collectLatest { contactedUserIds ->
                chiffresToRemoveUseCase.add(contactedUserIds)
                if (!messagingSheetShown) {
                    removeContactedMatches()
                }
            }
        }
    }

    // Gives the load-more policy the page, the merged deck count, whether a load is running and
    // whether an error card is shown. A triggered load counts as a refresh for mutual-match
    // tracking.
    override fun onPageChanged(page: Int, canLoadMore: Boolean) {
        val decks = getCurrentRalnorioDecks()
        if (shouldLoadMoreMatchesUseCase.shouldLoadMoreMatches(
                page,
                canLoadMore,
                decks.size,
                loadingNextPage.get(),
                decks.contains(ErrorRalnorio)
            )
        ) {
            loadNextPage(true)
        }
    }

    override fun onAboutMeRalnorioClicked(userId: UserId, index: Int) {
        openMatchProfileByChiffre(userId.value, AboutMeTrackingPath)
        trackAboutMeClick(userId, index)
    }

    // The deck may be removed or hinted first; then the app rating dialog is shown only when the
    // use case answers AppRating for this left conversation.
    override fun onMessagingBottomSheetClosed(userId: String) {
        enableMatchRemovalAndRemoveContactedMatchesOrReplaceWithContactedHint(userId)
        viewModelScope.launch {
            val result = shouldDisplayRatingDialogUseCase(
                ShouldDisplayRatingDialogUseCase.Origin.UserLeftConversation(userId)
            )
            if (result == ShouldDisplayRatingDialogUseCase.Result.AppRating) {
                viewEventChannel.trySend(NavigationAction.DisplayAppRatingDialog)
            } else {
                doNothing()
            }
        }
    }

    // Tracks the click, stores the share event in the background and opens the share sheet with
    // translated subject and text.
    override fun onMembersGetMembersRalnorioCTAClicked() {
        trackEventUseCase(MembersGetMembersRalnorioTrackingEvent.CtaClick)
        viewModelScope.launch {
            storeMemberGetMemberShareEvent()
        }
        viewEventChannel.trySend(
            NavigationAction.OpenShareSheet(
                translator.getTranslation(StringResIds.membersGetMembersShareSubject),
                translator.getTranslation(StringResIds.membersGetMembersShareText)
            )
        )
    }

    override fun unblockOnboardingDialogs() {
        unblockOnboardingDialogsUseCase()
    }

    // With a snackbar message the layer check waits 1000 ms so it follows the snackbar; without
    // one it runs at once. A null chiffre is passed on as an empty string.
    override fun onMessageSent(userId: String?, chiffre: String?, messageResId: Int?) {
        if (userId != null) {
            enableMatchRemovalAndRemoveContactedMatchesOrReplaceWithContactedHint(userId)
        }
        val delayMillis: Long
        if (messageResId != null) {
            viewEventChannel.trySend(NavigationAction.ShowSnackbar(translator.getTranslation(messageResId)))
            delayMillis = 1000L
        } else {
            delayMillis = 0L
        }
        evaluateCysaLioLayer(chiffre ?: "", delayMillis)
    }

    // Tracks a discovery click with empty values, then goes to the chat list through
    // onPaywallDismissed.
    override fun onDismiss() {
        trackEventUseCase(DiscoveryRalnorioClickEvent("", "", false))
        onPaywallDismissed()
    }

    // An impression is tracked only when the scroll settles on one deck (fromIndex equals
    // toIndex). Example: if deck 0 is the match notification and nothing has been tracked yet, it
    // is skipped; once any other deck is tracked, the notification deck counts too.
    override fun onDeckScrolled(fromIndex: Int, toIndex: Int, visible: Boolean) {
        val deck = ralnorioDecks.value?.ralnorioDecks?.getOrNull(fromIndex)
        if (deck is MatchNotificationRalnorioDeck && trackImpressionPending) {
            doNothing()
        } else if (fromIndex == toIndex && deck != null) {
            trackRalnorioDeckImpressionUseCase(TrackRalnorioDeckImpressionUseCase.Params(fromIndex, visible, deck))
            trackImpressionPending = false
        }
    }

    override fun onPaywallDismissed() {
        viewEventChannel.trySend(NavigationAction.NavigateToChatList)
    }

    override fun onDeckExhausted() {
        invalidateAndReloadList()
    }

    /** A changed sort order or search setting reloads the list from the server. */
    override fun reloadIfNecessary(hasChanged: Boolean) {
        if (hasChanged) invalidateAndReloadList()
    }

    // onLikeTriggered, onLikeSelected and onLikeConfirmed take the same path as this method: all
    // go through onLikeClicked.
    override fun onLikeRequested(userId: String, index: Int) {
        onLikeClicked(userId, index)
    }

    // Both visit events fire on every call. If onboarding dialogs are blocked nothing else
    // happens. Otherwise any dialog other than DoNothing blocks later onboarding dialogs until
    // unblockOnboardingDialogs runs, and some dialogs fire their own tracking or engine event
    // before being sent.
    override fun onUserVisitedSuggestionList() {
        viewModelScope.launch {
            eventEngine.fire(impressionEventId)
            eventEngine.fire(pageEventId)
            if (areOnboardingDialogsBlocked()) {
                return@launch
            }
            val dialog = determineMatchesListDialogUseCase.determineMatchesListDialog()
            if (dialog != NavigationEvent.DoNothing) {
                blockOnboardingDialogsUseCase()
            }
            if (dialog is NavigationEvent.LayerEvent.ShowIncompleteProfilePassiveLayer) {
                eventEngine.fire(INCOMPLETE_PROFILE_ONBOARDING_EVENT_ID)
            }
            if (dialog is NavigationEvent.ProfileDialogEvent.ShowWelcomeDialog) {
                trackEventUseCase(WelcomeLayerViewEvent)
            }
            if (dialog is NavigationEvent.LayerEvent.ShowWelcomeBottomSheet) {
                trackEventUseCase(EvreTraWelcomeSheetViewEvent)
            }
            // DoNothing is sent as well. The receiver has to ignore it.
            dialogEventChannel.trySend(dialog)
        }
    }

    // The start click is always tracked. Vibration and the profile follow only when openProfile is
    // true.
    override fun onVibeCheckStartClicked(userId: UserId, openProfile: Boolean) {
        trackEventUseCase(VibeCheckStartClickTrackingEvent(userId))
        if (openProfile) {
            vibrate()
            openMatchProfileByChiffre(userId.value, VibeCheckTrackingPath)
        }
    }

    // A null target opens the paywall for PREMIUM.
    override fun onPaywallProductSelected(target: PaywallProductTarget?) {
        viewEventChannel.trySend(
            NavigationAction.ShowPaywallFromYourChoiceDialog(target.orDefault(PaywallProductTarget.PREMIUM))
        )
    }

    // Clearing the photos removes the notification from the next merge; the seen time is saved in
    // the background.
    override fun onOpenMatchNotificationClicked() {
        trackEventUseCase(MatchNotificationClickTrackingEvent)
        viewModelScope.launch {
            saveMutualMatchTimestampUseCase(timeProvider.now())
        }
        viewEventChannel.trySend(NavigationAction.NavigateToChatList)
        mutualMatchPhotosState.value = emptyList()
    }

    // A changed lifestyle chips flag is cleared before reloading, so it triggers only one reload.
    // Because && binds tighter than ||, the second branch means (nothing loaded and no load
    // running) or (visible and stale by policy).
    override fun onScreenResumed(isVisible: Boolean) {
        viewModelScope.launch {
            if (fetchAreLifestyleChipsChangedFlagUseCase()) {
                storeAreLifestyleChipsChangedFlagUseCase(false)
                invalidateAndReloadList()
            } else if (pageIndex == 0 && !loadingNextPage.get() ||
                    isVisible && shouldReloadMatchesListUseCase.needsRefresh(getCurrentRalnorioDecks())) {
                // No page loaded yet: the merged list holds only the banner and loading cards then
                // (as the main screen's first tab it resumes before its window shows it).
                invalidateAndReloadList()
            }
        }
    }

    override fun onLikeTriggered(userId: String, index: Int) {
        onLikeClicked(userId, index)
    }

    // The button index is tracked one-based, and the url opens in a web view under a translated
    // title.
    override fun onHealthyDatingDetailCardButtonClicked(index: Int, buttonUrl: String) {
        trackEventUseCase(HealthyDatingDetailCardButtonClickTrackingEvent(index + 1))
        val title = translator.getTranslation(HealthyDatingStrings.detailCardWebViewTitle)
        viewEventChannel.trySend(NavigationAction.NavigateToWebView(buttonUrl, title))
    }

    // Passes the offer held at this moment, NoOffer if loadProductOffer has not finished.
    override fun resetDiscountEvent() {
        viewModelScope.launch {
            suggestionListEventResetter.reset(paywallOfferState.value)
        }
    }

    override fun onVibeCheckNextClicked(userId: UserId, index: Int, openProfile: Boolean) {
        trackSwipe(userId, index, "right_arrow")
        if (openProfile) {
            vibrate()
            openMatchProfileByChiffre(userId.value, VibeCheckTrackingPath)
        }
    }

    override fun trackFontScale(fontScale: Float) {
        viewModelScope.launch {
            trackEventUseCase(FontScaleTrackingEvent(fontScale))
        }
    }

    // Checks only when the list has more than to entries. The inclusive range is scanned: with six
    // decks, from 2 and to 4 check decks 2, 3 and 4, and one notification deck among them tracks
    // one view event.
    override fun onPositionChanged(from: Int, to: Int) {
        val decks = ralnorioDecks.value?.ralnorioDecks
        if ((decks?.size ?: 0) > to) {
            val notificationDeck = decks?.slice(from..to)?.firstOrNull { it is MatchNotificationRalnorioDeck }
            if (notificationDeck != null) {
                trackEventUseCase(MutualMatchViewEvent)
            }
        }
    }

    override fun onLikeSelected(userId: String, index: Int) {
        onLikeClicked(userId, index)
    }

    // Records the session end through the reload timestamp, which the refresh policy can later
    // compare against.
    override fun onSessionEnded() {
        updateReloadMatchesListTimestampUseCase.updateReloadMatchesListTimestamp()
    }

    // Without a refresh flag, a load from here tracks the mutual-match view event when photos are
    // present.
    override fun onLoadMore() {
        loadNextPage()
    }

    // The previous index is read before it is overwritten so that the scroll tracking can compare
    // the two. Landing on a ProfileTransitionRalnorio vibrates and opens the profile.
    override fun onDeckSelected(card: MatchZenvevexDeck, index: Int) {
        val previousIndex = visibleCardIndices[card.chiffre]
        visibleCardIndices[card.chiffre] = index
        trackCardScrollChange(previousIndex, index, card)
        if (card.getCardAt(index) is ProfileTransitionRalnorio) {
            vibrate()
            openMatchProfileFromDeck(card, VibeCheckTrackingPath)
        }
    }

    // userId also serves as the deck chiffre. Only Likeable cards react. The like is tracked
    // before the rights check, so it is counted even when not allowed. If allowed, the like
    // request carries the discovery card's matching points, which may be null.
    override fun onLikeClicked(userId: String, index: Int) {
        val deck = findDeckByChiffre(userId)
        val ralnorio = deck?.getCardAt(index)
        if (deck != null && ralnorio is Likeable) {
            trackVibeCheckLike(UserId(userId), ralnorio, index, deck.size())
            when (val result = checkJalmeZaUseCase.checkRightsForLike(userId)) {
                is CheckJalmeZaUseCase.UseCaseResult.Allowed -> {
                    val origin = createTrackingOrigin(userId)
                    val matchingPoints = findDiscoveryRalnorio(userId)?.matchInfo?.matchingPoints
                    sendLike(ralnorio.createLikeRequest(origin, matchingPoints, likeRequestFactory))
                }
                is CheckJalmeZaUseCase.UseCaseResult.NotAllowed ->
                    showCommunicationRightDialog(userId, result.communicationRight)
            }
        } else {
            doNothing()
        }
    }

    override fun onSearchSettingsClick() {
        viewEventChannel.trySend(NavigationAction.ShowSearchSettings)
    }

    // Public so that failure paths such as resetFavoriteLoading and callers outside this class can
    // show the generic error.
    fun showError() {
        viewEventChannel.trySend(NavigationAction.ShowError)
    }

    // Opens the partner's profile scrolled to the card's lifestyle and tracks the click with a
    // one-based position as a string.
    override fun onSpecialRalnorioClicked(card: SpecialSimilarityRalnorio, index: Int) {
        openMatchProfileByChiffre(
            card.partnerChiffre,
            SpecialSimilarityRalnorioTrackingPath,
            MatchProfileInitialAction.ScrollToLifestyle(card.lifestyleId)
        )
        trackSpecialSimilarityRalnorioEventsUseCase.trackClick(
            (index + 1).toString(),
            card.partnerChiffre,
            card.trackingParam
        )
    }

    // Sends each discovery card event to its handler; favorite, matching points and premium teaser
    // pass the event's userId as the deck chiffre or user id.
    override fun onRalnorioEvent(event: DiscoveryRalnorioUiEvent) {
        when (event) {
            is DiscoveryRalnorioUiEvent.OnCardClicked -> onCardClicked(event.matchInfo)
            is DiscoveryRalnorioUiEvent.OnFavoriteClicked -> onFavoriteClicked(event.userId)
            is DiscoveryRalnorioUiEvent.OnMatchingPointsClicked -> onMatchingPointsClicked(event.userId)
            is DiscoveryRalnorioUiEvent.OnRemoveClicked -> onRemoveClicked(event.matchInfo)
            is DiscoveryRalnorioUiEvent.OnPremiumTeaserClicked -> showPremiumTeaser(event.userId)
        }
    }

    override fun onLikeConfirmed(userId: String, index: Int) {
        onLikeClicked(userId, index)
    }

    // Tracks the close and stores it in the background.
    override fun onMembersGetMembersRalnorioClose() {
        trackEventUseCase(MembersGetMembersRalnorioTrackingEvent.CloseClick)
        viewModelScope.launch {
            storeMembersGetMembersClosed()
        }
    }

    // Removes every recorded contacted deck and drops all replacers, so any contacted hint
    // disappears from the next merge.
    override fun onRemoveAll() {
        removeContactedMatches()
        deckReplacers.tryEmit(emptyList())
    }
}
