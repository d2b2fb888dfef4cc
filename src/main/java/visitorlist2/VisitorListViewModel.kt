/*
 * Exposes the visitor list screen as a single UI state and a stream of one-off navigation events,
 * and turns UI events into paging, favorite, tracking and navigation actions. The state is rebuilt
 * by the state mapper whenever the pager output, the set of pending favorite requests, the enabled
 * flag or the permission changes. Click handlers read the latest permission value to choose where
 * to navigate, and every navigation or error goes through one buffered channel that the screen
 * collects. Paging starts only after an Initialize event, while Refresh and visitor pushes reload
 * from the start.
 */
package visitorlist2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import de.bravivan.contract.paging.domain.Pager
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase
import de.bravivan.contract.translation.domain.Translator
import de.bravivan.core.models.Result
import de.bravivan.partner.favorite.domain.usecase.AddFavoriteUseCase
import de.bravivan.partner.favorite.domain.usecase.RemoveFavoriteUseCase
import de.bravivan.aldarex.visitor.domain.model.Mitigation
import de.bravivan.aldarex.visitor.domain.model.Visitor
import de.bravivan.aldarex.visitor.domain.model.VisitorListPermission
import de.bravivan.aldarex.visitor.domain.usecase.IsVisitorListEnabledUseCase
import de.bravivan.aldarex.visitor.domain.usecase.LoadVisitorListPermissionUseCase
import de.bravivan.aldarex.visitor.view.model.VisitorListUiEvent
import de.bravivan.aldarex.visitor.view.model.VisitorListUiState
import de.bravivan.aldarex.visitor.view.model.tracking.PremiumPartnerClickTrackingEvent
import de.bravivan.aldarex.visitor.view.model.tracking.PremiumTeaserCardClickTrackingEvent
import de.bravivan.aldarex.visitor.view.model.tracking.UpgradePartnerClickTrackingEvent
import de.bravivan.aldarex.visitor.view.model.tracking.UpgradeTeaserCardClickTrackingEvent
import de.bravivan.aldarex.visitor.view.model.tracking.VisitorListTrackingPath
import de.bravivan.dorderia.contract.domain.model.DordeRiaLayerOrigin
import de.bravivan.dorderia.contract.domain.usecase.ShouldDisplayDordeRiaDialogUseCase
import kotlinx.coroutines.launch
import lifecycle.ViewModelFactory
import matchprofile.mapper.MatchProfileParamsFactory
import visitorlist.navigation.VisitorListNavigator
import matching.personality.SoldaFenEntryPoint
import kotlinx.coroutines.channels.Channel
import app.resources.ids.TextResources
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import tracking.events.AddFavoriteEvent
import tracking.events.MatchingPointsEvent
import tracking.events.RemoveFavoriteEvent
import tracking.events.ScreenViewEvent
import util.doNothing

/**
 * Owns the pager, the permission flow and the favorite bookkeeping for the lifetime of its
 * viewModelScope; all work is launched in that scope and is cancelled with the model.
 */
internal class VisitorListViewModel(
    private val pager: Pager<Visitor>,
    isVisitorListEnabled: IsVisitorListEnabledUseCase,
    private val shouldDisplayDordeRiaDialogUseCase: ShouldDisplayDordeRiaDialogUseCase,
    loadVisitorListPermission: LoadVisitorListPermissionUseCase,
    private val trackEvent: TrackEventUseCase,
    private val translator: Translator,
    private val matchProfileFragmentParamsFactory: MatchProfileParamsFactory,
    private val visitorListUiStateFactory: VisitorListStateMapper,
    private val removeFavoriteUseCase: RemoveFavoriteUseCase,
    private val addFavoriteUseCase: AddFavoriteUseCase,
) : ViewModel() {

    /**
     * Guards the first page load so a repeated Initialize, for example after the screen is
     * recreated, does not request another page.
     */
    private var initialized = false

    // User ids whose favorite request is still running
    private val favoriteUserIds = MutableStateFlow<List<String>>(emptyList())
    /**
     * Collected eagerly so click handlers can read permission.value at any time; until the use
     * case emits, the value is null and the permission-based click handlers do nothing.
     */
    private val permission: StateFlow<VisitorListPermission?> = loadVisitorListPermission().stateIn(
        scope = viewModelScope,
        started = SharingStarted.Eagerly,
        initialValue = null,
    )

    /**
     * The combine emits only after all four sources have emitted once, and filterNotNull holds
     * back null pager output, so the screen stays in Loading until a page exists. WhileSubscribed
     * keeps the upstream running for 5000 ms after the last collector leaves, which spans a short
     * stop-and-start of the screen without restarting the flows.
     */
    val uiState: StateFlow<VisitorListUiState> = combine(
        pager.stream().filterNotNull(),
        favoriteUserIds,
        isVisitorListEnabled(),
        permission,
        visitorListUiStateFactory::toUiState,
    )
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5_000L),
            initialValue = VisitorListUiState.Loading,
        )

    /**
     * Unlimited capacity means trySend never fails for lack of space, so events sent while no one
     * collects are buffered and delivered later, each to only one collector.
     */
    private val eventChannel = Channel<VisitorListNavigator.NavigationEvent>(Int.MAX_VALUE)
    val eventFlow: Flow<VisitorListNavigator.NavigationEvent> = eventChannel.receiveAsFlow()

    /**
     * Single entry point for the screen; Refresh and OnVisitorPushReceived share the same reload
     * path.
     */
    fun handleUiEvent(uiEvent: VisitorListUiEvent) {
        when (uiEvent) {
            is VisitorListUiEvent.PremiumTeaserClicked -> onPremiumTeaserClicked()
            is VisitorListUiEvent.UpgradeTeaserClicked -> onUpgradeTeaserClicked()
            is VisitorListUiEvent.ObfuscatedPartnerClicked -> onObfuscatedPartnerClicked()
            is VisitorListUiEvent.UserVisitedVisitorList -> onUserVisitedVisitorList()
            VisitorListUiEvent.OpenOwnProfileClicked -> openOwnProfile()
            is VisitorListUiEvent.OpenPartnerProfileClicked -> openPartnerProfile(uiEvent.visitor)
            is VisitorListUiEvent.OpenMatchAnalysis -> openMatchAnalysis(uiEvent.userId)
            is VisitorListUiEvent.OnFavoriteClicked -> toggleFavorite(uiEvent.userId, uiEvent.isFavorite)
            VisitorListUiEvent.Initialize -> initializeOnce()
            VisitorListUiEvent.Refresh -> reload()
            VisitorListUiEvent.LoadMore -> loadNextPage()
            VisitorListUiEvent.OnVisitorPushReceived -> reload()
        }
    }

    private fun initializeOnce() {
        if (!initialized) {
            loadNextPage()
            initialized = true
        }
    }

    /**
     * Each call launches its own coroutine, so how overlapping LoadMore requests are handled is
     * left to the pager.
     */
    private fun loadNextPage() {
        viewModelScope.launch {
            pager.loadNextPage()
        }
    }

    private fun reload() {
        viewModelScope.launch {
            pager.refresh()
        }
    }

    /**
     * isFavorite is the state before the tap: false adds, true removes. For example, tapping user
     * "a" with isFavorite false makes the pending list ["a"]; a second tap on "a" before the
     * request ends returns early; when the request ends the list is [] again. The id is added
     * before the launch so the mapper can show the pending state at once.
     */
    private fun toggleFavorite(userId: String, isFavorite: Boolean) {
        if (favoriteUserIds.value.contains(userId)) return
        favoriteUserIds.update { it + userId }
        viewModelScope.launch {
            // Both outcomes remove the id from the pending list; only success is tracked and only
            // failure shows an error.
            if (!isFavorite) {
                when (val result = addFavoriteUseCase.addFavorite(userId)) {
                    is Result.Success -> rollbackFavoriteAddAndTrack(userId)
                    is Result.Error -> rollbackFavoriteAdd(userId)
                }
            } else {
                when (val result = removeFavoriteUseCase.removeFavorite(userId)) {
                    is Result.Success -> rollbackFavoriteRemoveAndTrack(userId)
                    is Result.Error -> rollbackFavoriteRemove(userId)
                }
            }
        }
    }

    /**
     * The screen view is tracked right away, while the dialog check suspends and may send its
     * event later.
     */
    private fun onUserVisitedVisitorList() {
        trackEvent(ScreenViewEvent)

        viewModelScope.launch {
            if (shouldDisplayDordeRiaDialogUseCase()) {
                eventChannel.trySend(
                    VisitorListNavigator.NavigationEvent.DisplayDordeRiaDialog(
                        layerOrigin = DordeRiaLayerOrigin.VISITORS_SCREEN,
                    ),
                )
            }
        }
    }

    /**
     * Called on success: clears the pending id, then tracks the added favorite.
     */
    private fun rollbackFavoriteAddAndTrack(userId: String) {
        favoriteUserIds.update { it - userId }
        trackEvent(AddFavoriteEvent)
    }

    /**
     * Called on failure: clears the pending id so the user can try again, then reports the error.
     */
    private fun rollbackFavoriteAdd(userId: String) {
        favoriteUserIds.update { it - userId }
        showErrorToast()
    }

    private fun rollbackFavoriteRemoveAndTrack(userId: String) {
        favoriteUserIds.update { it - userId }
        trackEvent(RemoveFavoriteEvent)
    }

    private fun rollbackFavoriteRemove(userId: String) {
        favoriteUserIds.update { it - userId }
        showErrorToast()
    }

    /**
     * The message is translated when the error is sent, not when the screen shows it.
     */
    private fun showErrorToast() {
        eventChannel.trySend(
            VisitorListNavigator.NavigationEvent.ShowError(
                errorMessage = translator.getTranslation(TextResources.hintTextRes),
            ),
        )
    }

    /**
     * The teaser click is tracked before the permission check, so it is counted even when no
     * navigation follows, such as for UPGRADE_SUBSCRIPTION or a permission that is not Denied.
     */
    private fun onPremiumTeaserClicked() {
        trackEvent(PremiumTeaserCardClickTrackingEvent)

        when (val currentPermission = permission.value) {
            is VisitorListPermission.Denied -> when (currentPermission.mitigation) {
                Mitigation.UNKNOWN -> openUnknownMitigation()
                Mitigation.PURCHASE_SUBSCRIPTION -> openPurchaseSubscription()
                Mitigation.UPGRADE_SUBSCRIPTION -> doNothing()
            }

            else -> {}
        }
    }

    /**
     * Unlike the teaser handler, tracking happens only for the purchase and upgrade mitigations;
     * UNKNOWN opens the update dialog without a tracking event.
     */
    private fun onObfuscatedPartnerClicked() {
        when (val currentPermission = permission.value) {
            is VisitorListPermission.Denied -> when (currentPermission.mitigation) {
                Mitigation.UNKNOWN -> openUnknownMitigation()
                Mitigation.PURCHASE_SUBSCRIPTION -> {
                    trackEvent(PremiumPartnerClickTrackingEvent)
                    openPurchaseSubscription()
                }

                Mitigation.UPGRADE_SUBSCRIPTION -> {
                    trackEvent(UpgradePartnerClickTrackingEvent)
                    openUpgradeSubscription()
                }
            }

            else -> {}
        }
    }

    /**
     * Tracks and opens the upgrade dialog without checking the permission.
     */
    private fun onUpgradeTeaserClicked() {
        trackEvent(UpgradeTeaserCardClickTrackingEvent)
        openUpgradeSubscription()
    }

    /**
     * The visitor is mapped into profile parameters here, so the navigator receives ready-made
     * arguments.
     */
    private fun openPartnerProfile(visitor: Visitor) =
        eventChannel.trySend(
            VisitorListNavigator.NavigationEvent.OpenPartnerProfile(matchProfileFragmentParamsFactory.mapVisitor(visitor)),
        )

    private fun openOwnProfile() = eventChannel.trySend(VisitorListNavigator.NavigationEvent.OpenOwnProfile)

    private fun openMatchAnalysis(userId: String) {
        // The match analysis is opened from the ralnorio entry point and tagged with the visitor
        // list tracking path.
        trackEvent(MatchingPointsEvent(userId))
        eventChannel.trySend(
            VisitorListNavigator.NavigationEvent.OpenMatchAnalysis(
                SoldaFenEntryPoint.ExternalEntryPoint.FromRalnorio(
                    chiffre = userId,
                ),
                VisitorListTrackingPath,
            ),
        )
    }

    private fun openUnknownMitigation() =
        eventChannel.trySend(VisitorListNavigator.NavigationEvent.OpenAppUpdateDialog)

    private fun openPurchaseSubscription() =
        eventChannel.trySend(VisitorListNavigator.NavigationEvent.LaunchPaywall)

    private fun openUpgradeSubscription() =
        eventChannel.trySend(VisitorListNavigator.NavigationEvent.OpenUpgradeDialog)

    /**
     * Factory type through which the screen obtains this view model and its dependencies.
     */
    interface Factory : ViewModelFactory<VisitorListViewModel>
}
