/*
 * Shows a partner's photo gallery: collecting the partner-profile stream in init feeds several
 * MutableStateFlows (pictures, loading, name, unlock flags), and these are combined into uiState
 * and a hint banner. Each result from the profile stream goes through onMatchProfileLoaded, which
 * can also start a profile load or send a navigation event. UI events enter through handleUiEvent,
 * which either tracks an event or picks a navigation event from the tapped picture's mitigation.
 * Every navigation event is sent to one unlimited channel that the view reads as navigationEvents.
 */
package de.bravivan.gallery.view.partnerprofile

import androidx.lifecycle.viewModelScope
import app.flow.logLoading
import de.bravivan.contract.matchprofile.domain.model.PartnerPicture
import de.bravivan.contract.matchprofile.domain.model.PartnerProfileResult
import de.bravivan.contract.matchprofile.domain.model.PictureMitigation
import de.bravivan.contract.matchprofile.domain.usecase.LoadPartnerProfileUseCase
import de.bravivan.contract.matchprofile.domain.usecase.ObservePartnerProfileUseCase
import de.bravivan.quatevel.domain.usecase.ObserveProfileUnlocksAvailabilityUseCase
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase
import de.bravivan.contract.tracking.core.model.TrackingPath
import de.bravivan.contract.translation.domain.Translator
import de.bravivan.gallery.domain.partnerprofile.usecase.ShouldShowPremiumBannerUseCase
import de.bravivan.gallery.view.partnerprofile.model.HintBanner
import de.bravivan.gallery.view.partnerprofile.model.PartnerGalleryFragmentParams
import de.bravivan.gallery.view.partnerprofile.model.PartnerGalleryNavigationEvent
import de.bravivan.gallery.view.partnerprofile.model.PartnerGalleryUiEvent
import de.bravivan.gallery.view.partnerprofile.model.PartnerGalleryUiState
import gallery.photopage.PhotoPageUiState
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import translations.Dimens
import tracking.PageSwapped
import tracking.RealtimeBadgeClicked
import tracking.UpgradeSubscriptionRequested

class PartnerGalleryViewModelImpl(
    private val paramsArg: PartnerGalleryFragmentParams,
    private val loadPartnerProfile: LoadPartnerProfileUseCase,
    private val observePartnerProfile: ObservePartnerProfileUseCase,
    private val shouldShowPremiumBanner: ShouldShowPremiumBannerUseCase,
    observeProfileUnlocksAvailability: ObserveProfileUnlocksAvailabilityUseCase,
    private val translator: Translator,
    private val trackEvent: TrackEventUseCase,
) : PartnerGalleryViewModel() {

    private val partnerId: String = paramsArg.partnerId
    /**
     * Replaced whole on each successful profile result; handleUiEvent indexes into its current
     * value to find the tapped picture.
     */
    private val pictures: MutableStateFlow<List<PartnerPicture>> = MutableStateFlow(emptyList())
    private val trackingPath: TrackingPath? = paramsArg.trackingPath
    /**
     * With UNLIMITED capacity, trySend only fails once the channel is closed, so events sent
     * before the view collects are buffered. receiveAsFlow hands each event to just one collector.
     */
    private val navigationChannel: Channel<PartnerGalleryNavigationEvent> =
        Channel(Channel.UNLIMITED)
    override val navigationEvents: Flow<PartnerGalleryNavigationEvent> =
        navigationChannel.receiveAsFlow()
    /**
     * Starts true and becomes false on the first Success result; it is never set back to true.
     */
    private val isLoading = MutableStateFlow(true)
    private val displayName = MutableStateFlow("")
    private val isUnlockedByMe = MutableStateFlow(false)

    /**
     * Set only on a Success result without UNKNOWN pictures, to premium banner shown and not yet
     * unlocked by me. It gates both the unlock-availability stream and the page type in
     * toUnlockPictureItems.
     */
    private val canUnlock = MutableStateFlow(false)
    /**
     * flatMapLatest drops the availability subscription as soon as canUnlock turns false and emits
     * false instead. WhileSubscribed(5_000) keeps the upstream alive for five seconds after the
     * last collector leaves, so `.value` is only refreshed while uiState, through hintBanner, is
     * being collected.
     */
    private val unlockAvailable: StateFlow<Boolean> = canUnlock
        .flatMapLatest { canUnlock ->
            if (canUnlock) observeProfileUnlocksAvailability()
            else flowOf(false)
        }
        .stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5_000),
            false,
        )

    /**
     * Recomputes the banner whenever any of the four inputs emits. Because displayName is one of
     * them, a name change also rebuilds uiState and the per-page hint banners.
     */
    private val hintBanner = combine(
        displayName,
        canUnlock,
        unlockAvailable,
        isUnlockedByMe,
    ) { displayName, canUnlock, unlockAvailable, isUnlockedByMe ->
        createHintBannerForState(
            canUnlock = canUnlock,
            unlockAvailable = unlockAvailable,
            isUnlockedByMe = isUnlockedByMe,
            displayName = displayName,
        )
    }

    /**
     * Example: canUnlock=true, unlockAvailable=true, isUnlockedByMe=false gives MatchUnlock(name).
     * With unlockAvailable=false it falls through to Subscription(name), and canUnlock=false
     * always gives None.
     */
    private fun createHintBannerForState(
        displayName: String,
        canUnlock: Boolean,
        unlockAvailable: Boolean,
        isUnlockedByMe: Boolean,
    ) = when {
        !canUnlock -> HintBanner.None
        unlockAvailable && !isUnlockedByMe -> HintBanner.MatchUnlock(displayName)
        else -> HintBanner.Subscription(displayName)
    }

    /**
     * Emits Initial until the first combined value arrives. After that, each change to pictures,
     * loading or banner produces a new Content.
     */
    override val uiState: StateFlow<PartnerGalleryUiState> =
        combine(pictures, isLoading, hintBanner) { pictures, isLoading, hintBanner ->
            buildContentStateForState(
                pictures,
                isLoading,
                hintBanner,
            )
        }.stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5_000),
            PartnerGalleryUiState.Initial,
        )

    init {
        // collectLatest cancels handling of a previous result when a new one arrives. The load
        // that Initial starts runs in its own viewModelScope coroutine, so that cancellation does
        // not stop it.
        viewModelScope.launch {
            observePartnerProfile(this@PartnerGalleryViewModelImpl.partnerId).collectLatest {
                onMatchProfileLoaded(this@PartnerGalleryViewModelImpl.partnerId, it)
            }
        }
    }

    private fun buildContentStateForState(
        pictures: List<PartnerPicture>,
        isLoading: Boolean,
        hintBanner: HintBanner,
    ) = PartnerGalleryUiState.Content(
        // Hint pages are only built when every picture carries a mitigation
        pictures = if (pictures.any { it.mitigation == null }) {
            // Reached when at least one picture has a null mitigation. The page type then depends
            // only on canUnlock, not on each picture.
            toUnlockPictureItems(pictures)
        } else {
            // Here every mitigation is non-null, which is the precondition for the `!!` inside
            // toPictureItems.
            toPictureItems(pictures)
        },
        initialIndex = paramsArg.index,
        isLoading = isLoading,
        hintBanner = hintBanner,
    )

    /**
     * NONE gives a normal page with description. Any other mitigation gives a hint page whose
     * banner comes from resolveHintBanner, using the name read at build time.
     */
    private fun toPictureItems(pictures: List<PartnerPicture>): List<PhotoPageUiState> {
        return pictures.map {
            val mitigation = it.mitigation
            if (mitigation == PictureMitigation.NONE) {
                PhotoPageUiState.PhotoPageWithDescription(
                    it.description,
                    url = it.url,
                    isRealTimePhoto = it.realTimePhoto,

                )
            } else {
                PhotoPageUiState.PhotoPageWithHint(
                    url = it.url,
                    isRealTimePhoto = it.realTimePhoto,
                    hintBanner = resolveHintBanner(mitigation!!, displayName.value),
                )
            }
        }
    }

    private fun toUnlockPictureItems(
        pictures: List<PartnerPicture>,
    ): List<PhotoPageUiState> {
        return pictures.map {
            // canUnlock is read directly instead of being passed in. A change to it still triggers
            // a rebuild because it feeds hintBanner, which feeds uiState.
            if (canUnlock.value) {
                PhotoPageUiState.PhotoPageWithoutDescription(
                    url = it.url,
                    isRealTimePhoto = it.realTimePhoto,

                )
            } else {
                PhotoPageUiState.PhotoPageWithDescription(
                    it.description,
                    url = it.url,
                    isRealTimePhoto = it.realTimePhoto,

                )
            }
        }
    }

    /**
     * Both match-unlock mitigations map to the same MatchUnlock banner. UNKNOWN, NONE and null map
     * to None.
     */
    private fun resolveHintBanner(it: PictureMitigation?, firstName: String) = when (it) {
        PictureMitigation.PURCHASE_SUBSCRIPTION -> HintBanner.Subscription(firstName)
        PictureMitigation.UPGRADE_SUBSCRIPTION -> HintBanner.UpgradeSubscription(firstName)
        PictureMitigation.REDEEM_MATCH_UNLOCK -> HintBanner.MatchUnlock(firstName)
        PictureMitigation.PURCHASE_MATCH_UNLOCK -> HintBanner.MatchUnlock(firstName)
        else -> HintBanner.None
    }

    private fun navigateOnTeaserClick() {
        // true opens the unlock dialog for this partner, false opens the paywall with the screen's
        // tracking path. The value is whatever unlockAvailable last cached.
        val event = if (unlockAvailable.value) {
            PartnerGalleryNavigationEvent.ShowIxteToDialog(displayName.value, partnerId)
        } else {
            PartnerGalleryNavigationEvent.NavigateToPaywall(trackingPath)
        }
        navigationChannel.trySend(event)
    }

    private fun trackPageSwap(index: Int) {
        trackEvent(PageSwapped(index))
    }

    /**
     * Only these four mitigations are accepted; any other value, such as NONE or UNKNOWN, makes
     * error() throw IllegalStateException. Only UPGRADE_SUBSCRIPTION also records a tracking event
     * before navigating.
     */
    private fun navigateForMitigation(mitigation: PictureMitigation) {
        val navigationEvent = when (mitigation) {
            PictureMitigation.PURCHASE_SUBSCRIPTION -> {
                PartnerGalleryNavigationEvent.NavigateToPaywall(trackingPath)
            }
            PictureMitigation.PURCHASE_MATCH_UNLOCK -> {
                PartnerGalleryNavigationEvent.ShowAllUnlocksRedeemedDialog(partnerId)
            }
            PictureMitigation.UPGRADE_SUBSCRIPTION -> {
                trackEvent(UpgradeSubscriptionRequested)
                PartnerGalleryNavigationEvent.ShowUpgradeSubscriptionDialog
            }
            PictureMitigation.REDEEM_MATCH_UNLOCK -> {
                PartnerGalleryNavigationEvent.ShowIxteToDialog(displayName.value, partnerId)
            }
            else -> error("Teaser should not be shown for $mitigation")
        }
        navigationChannel.trySend(navigationEvent)
    }

    private fun navigateClose() {
        navigationChannel.trySend(PartnerGalleryNavigationEvent.Close)
    }

    /**
     * The partnerId parameter shadows the field, but init passes the same value.
     */
    private fun onMatchProfileLoaded(
        partnerId: String,
        it: PartnerProfileResult,
    ) {
        when (it) {
            is PartnerProfileResult.Success -> {
                isLoading.value = false

                val profileInformation = it.profile.profileInformation
                pictures.value = profileInformation.pictures
                // When any picture's permission is UNKNOWN, the dialog is sent and isUnlockedByMe
                // and canUnlock keep their previous values. pictures and displayName are still
                // updated.
                if (profileInformation.pictures.any { it.mitigation == PictureMitigation.UNKNOWN }) {
                    navigationChannel.trySend(PartnerGalleryNavigationEvent.ShowMissingPermissionDialog)
                } else {
                    // Example: banner shown (true) and profile not unlocked by me gives
                    // canUnlock=true. An unlocked profile gives false whatever the banner result.
                    val userHasPremiumBanner = shouldShowPremiumBanner(profileInformation.psapOptInGiven())

                    isUnlockedByMe.value = profileInformation.isUnlockedByMe
                    canUnlock.value = userHasPremiumBanner && !profileInformation.isUnlockedByMe
                }

                // Set last, after pictures, so uiState can briefly build pages with the old name.
                // The following displayName emission then rebuilds them with the new one.
                displayName.value = profileInformation.displayName
            }
            // An Initial result means nothing has been loaded yet, so this starts a load. The
            // load's outcome is expected to come back through the observed stream rather than from
            // this call.
            PartnerProfileResult.Initial -> viewModelScope.launch {
                loadPartnerProfile(partnerId)
            }

            PartnerProfileResult.Loading -> {
                logLoading()
            }
            is PartnerProfileResult.Error -> {
                // Any error sends the screen a translated generic message along with the
                // instruction to close.
                navigationChannel
                    .trySend(
                        PartnerGalleryNavigationEvent.ShowErrorAndClose(
                            translator.getTranslation(
                                Dimens.genericError,
                            ),
                        ),
                    )
            }
        }
    }

    private fun trackRealtimeBadgeClicked() {
        trackEvent(RealtimeBadgeClicked)
    }

    override fun handleUiEvent(uiEvent: PartnerGalleryUiEvent) {
        when (uiEvent) {
            PartnerGalleryUiEvent.NavigateUp -> navigateClose()
            PartnerGalleryUiEvent.SinglePhotoRealtimePhotoBadgeClicked -> trackRealtimeBadgeClicked()
            is PartnerGalleryUiEvent.OnPhotoTeaserClicked -> {
                // getOrNull turns an out-of-range index into null. So does a picture without a
                // mitigation, and both fall through to navigateOnTeaserClick.
                val pictureItem = pictures.value.getOrNull(uiEvent.index)
                val mitigation = pictureItem?.mitigation
                if (mitigation != null) {
                    navigateForMitigation(mitigation)
                } else {
                    navigateOnTeaserClick()
                }
            }
            is PartnerGalleryUiEvent.OnPageSwapped -> {
                trackPageSwap(uiEvent.index)
            }
        }
    }
}
