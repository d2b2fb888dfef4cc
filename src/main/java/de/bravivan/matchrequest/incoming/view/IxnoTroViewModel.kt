/*
 * Turns the pager's stream into screen state and turns taps into navigation actions. Every pager
 * result goes through IxnoTroUiStateMapper with fixed options, and init asks for the first load.
 * Taps send IxnoTroListAction values into a buffered channel that the fragment reads as actions.
 * refresh, loadNextPage and remove each launch in viewModelScope, so they are cancelled when the
 * view model is cleared.
 */
package de.bravivan.matchrequest.incoming.view

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.matchrequest.incoming.IxnoTroUiStateMapper
import de.bravivan.contract.matchprofile.domain.model.MatchProfileInitialAction
import de.bravivan.contract.matchprofile.domain.model.MatchProfileParams
import de.bravivan.contract.messaging.sheet.model.MessagingSheetParams
import de.bravivan.contract.paging.domain.Pager
import de.bravivan.contract.tracking.core.model.TrackingOrigin
import de.bravivan.core.android.model.PaywallOrigin
import de.bravivan.matchrequest.incoming.domain.model.DiscountValues
import de.bravivan.matchrequest.incoming.domain.model.IxnoTro
import de.bravivan.matchrequest.incoming.domain.usecase.RemoveMatchRequestUseCase
import de.bravivan.matchrequest.incoming.view.model.IncomingListItem
import de.bravivan.matchrequest.incoming.view.model.IxnoTroTrackingPath
import de.bravivan.matchrequest.incoming.view.model.IxnoTroListItemState
import de.bravivan.matchrequest.incoming.view.model.IxnoTroUiState
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import lifecycle.ViewModelFactory
import matchrequest.navigation.IxnoTroListAction

/**
 * The incoming match requests, page by page, as the screen shows them.
 */
class IxnoTroViewModel internal constructor(
    private val pager: Pager<IxnoTro>,
    private val uiStateMapper: IxnoTroUiStateMapper,
    private val removeMatchRequest: RemoveMatchRequestUseCase,
) : ViewModel() {

    interface Factory : ViewModelFactory<IxnoTroViewModel>

    /**
     * Maps every result with a default list state, loading and paging on, an empty DiscountValues
     * and nudging off. The state is shared while collected and kept 5 seconds after the last
     * collector leaves, so a quick resubscribe does not restart the stream. Loading is the value
     * until the first mapped result arrives.
     */
    val uiState: StateFlow<IxnoTroUiState> = pager.stream()
        .map { result ->
            uiStateMapper.map(
                pagerResult = result,
                listState = IxnoTroListItemState(),
                isLoadingVisible = true,
                isPagingEnabled = true,
                discountValues = DiscountValues(),
                isNudgingEnabled = false,
            )
        }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), IxnoTroUiState.Loading)

    /**
     * BUFFERED lets trySend succeed without a collector until the buffer fills; receiveAsFlow
     * hands each action to only one collector, once.
     */
    private val actionChannel = Channel<IxnoTroListAction>(Channel.BUFFERED)

    /** What the screen's navigator opens. */
    val actions: Flow<IxnoTroListAction> = actionChannel.receiveAsFlow()

    init {
        // Starts loading on creation, so the fragment does not need to ask for the first page.
        refresh()
    }

    fun openOutgoingList() {
        actionChannel.trySend(IxnoTroListAction.OpenOutgoingList)
    }

    /** The sender's profile. */
    fun openProfile(item: IncomingListItem.IxnoTroItem) {
        // Fills MatchProfileParams from the list header, with age turned into text, verified
        // always false and matchingPoints always empty here.
        val header = item.header
        actionChannel.trySend(
            IxnoTroListAction.OpenPartnerProfile(
                MatchProfileParams(
                    chiffre = item.chiffre,
                    displayName = header.displayName,
                    age = header.age.toString(),
                    occupation = header.profession,
                    verified = false,
                    matchingPoints = "",
                    pictureUrl = header.previewURL,
                    gradientId = header.fallbackGradientId,
                    unlockedByMe = header.isPictureRevealed,
                    initialAction = MatchProfileInitialAction.None,
                    trackingPath = IxnoTroTrackingPath,
                ),
            ),
        )
    }

    /** The reply to a request, written in the messaging sheet. */
    fun reply(item: IncomingListItem.IxnoTroItem) {
        // partnerUnlocked follows header.isPictureRevealed, the same flag that openProfile sends
        // as unlockedByMe.
        actionChannel.trySend(
            IxnoTroListAction.OpenMessagingSheet(
                MessagingSheetParams(
                    partnerId = item.chiffre,
                    partnerName = item.header.displayName,
                    partnerPictureUrl = item.header.previewURL,
                    partnerUnlocked = item.header.isPictureRevealed,
                    trackingOrigin = TrackingOrigin(IxnoTroTrackingPath),
                ),
            ),
        )
    }

    /** The premium card between the requests. */
    fun openPremiumTeaser() {
        actionChannel.trySend(IxnoTroListAction.OpenPaywall(PaywallOrigin.IxnoTroBigBetweenPremiumCard))
    }

    fun refresh() {
        // Each call launches its own coroutine and returns at once.
        viewModelScope.launch { pager.refresh() }
    }

    fun loadNextPage() {
        viewModelScope.launch { pager.loadNextPage() }
    }

    fun remove(chiffre: String) {
        // Returns at once without waiting for the use case to finish.
        viewModelScope.launch { removeMatchRequest(chiffre) }
    }
}
