/*
 * Backs a paged favorites list. It merges the pager's stream with the list of user ids whose add
 * or remove request is still pending into one UI state. One-off navigation, dialog and error
 * events go out through a separate effect flow. The view must send Initialize for the first page
 * to load. After that, LoadMore and Refresh call the pager directly. Favorite toggles are limited
 * to one pending request per user id.
 */
package favorites.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.resources.ids.TextResources
import de.bravivan.contract.paging.domain.Pager
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase
import de.bravivan.contract.translation.domain.Translator
import de.bravivan.core.models.Result
import de.bravivan.partner.favorite.domain.usecase.AddFavoriteUseCase
import de.bravivan.partner.favorite.domain.usecase.RemoveFavoriteUseCase
import de.bravivan.aldarex.favorite.domain.model.Favorite
import de.bravivan.messenger.favorites.view.model.FavoriteListTrackingPath
import de.bravivan.aldarex.favorite.view.model.FavoritesListUiEvent
import de.bravivan.aldarex.favorite.view.model.FavoritesListUiState
import de.bravivan.dorderia.contract.domain.model.DordeRiaLayerOrigin
import de.bravivan.dorderia.contract.domain.usecase.ShouldDisplayDordeRiaDialogUseCase
import app.navigation4.Navigator.NavigationEvent2 as NavigationEvent
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import lifecycle.ViewModelFactory
import matching.personality.SoldaFenEntryPoint
import matchprofile.mapper.MatchProfileParamsFactory
import aldarex.favorite.tracking.AddFavoriteTrackingEvent
import aldarex.favorite.tracking.FavoriteListMatchingPointsTrackingEvent
import aldarex.favorite.tracking.FavoriteListScreenViewTrackingEvent
import aldarex.favorite.tracking.RemoveFavoriteTrackingEvent

class FavoritesListViewModel(
    private val translator: Translator,
    private val pager: Pager<Favorite>,
    private val shouldDisplayDordeRiaDialogUseCase: ShouldDisplayDordeRiaDialogUseCase,
    private val matchProfileFragmentParamsFactory: MatchProfileParamsFactory,
    private val favoritesListUiStateFactory: FavoritesListUiStateFactory,
    private val removeFavoriteUseCase: RemoveFavoriteUseCase,
    private val addFavoriteUseCase: AddFavoriteUseCase,
    private val trackEventUseCase: TrackEventUseCase,
) : ViewModel() {

    interface Factory : ViewModelFactory<FavoritesListViewModel>

    // User ids whose favorite request is still in flight
    private val selectedUserIds = MutableStateFlow(emptyList<String>())
    /**
     * Set once the first page has been requested, so later Initialize events, for example from a
     * recreated view, do not load extra pages.
     */
    private var initialized = false

    /**
     * Nothing is produced until the pager emits a non-null result, so the list stays Loading until
     * then. Every change to the pending ids rebuilds the state from the latest pager result.
     * WhileSubscribed(5000) keeps the upstream alive for five seconds after the last collector
     * leaves, so a short resubscription does not restart it.
     */
    val uiState = combine(pager.stream().filterNotNull(), selectedUserIds) { pagerResult, selectedUserIds ->
        favoritesListUiStateFactory.create(pagerResult, selectedUserIds)
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5000),
        initialValue = FavoritesListUiState.Loading,
    )

    /**
     * With Int.MAX_VALUE capacity the buffer is unlimited, so trySend does not fail for lack of
     * room. Effects sent while nobody collects are kept and delivered later. With receiveAsFlow,
     * each effect goes to only one collector.
     */
    private val effectChannel = Channel<NavigationEvent>(Int.MAX_VALUE)

    val effects = effectChannel.receiveAsFlow()

    fun onUiEvent(uiEvent: FavoritesListUiEvent) {
        when (uiEvent) {
            is FavoritesListUiEvent.Initialize -> loadInitialPage()
            FavoritesListUiEvent.LoadMore -> loadNextPage()
            FavoritesListUiEvent.Refresh -> reload()
            is FavoritesListUiEvent.OnFavoriteClicked -> toggleFavorite(uiEvent.userId, uiEvent.isFavorite)
            is FavoritesListUiEvent.OpenMatchAnalysis -> openMatchAnalysis(uiEvent.userId)
            is FavoritesListUiEvent.OpenPartnerProfileClicked -> openPartnerProfile(uiEvent.favorite)
            FavoritesListUiEvent.OpenDiscoveryClicked -> navigateToDiscovery()
        }
    }

    /**
     * The screen view is tracked on every call. The dialog effect is sent only when the suspending
     * use case returns true.
     */
    fun onUserVisitedFavoritesList() {
        trackEventUseCase(FavoriteListScreenViewTrackingEvent)
        viewModelScope.launch {
            if (shouldDisplayDordeRiaDialogUseCase()) {
                effectChannel.trySend(NavigationEvent.DisplayDordeRiaDialog(DordeRiaLayerOrigin.FAVORITES_SCREEN))
            }
        }
    }

    private fun loadInitialPage() {
        // loadNextPage only launches a coroutine and returns at once, so the flag is already set
        // before the page has loaded.
        if (!initialized) {
            loadNextPage()
            initialized = true
        }
    }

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

    private fun openPartnerProfile(favorite: Favorite) {
        val matchProfileParams = matchProfileFragmentParamsFactory.mapFavorite(favorite)

        effectChannel.trySend(NavigationEvent.OpenPartnerProfile(matchProfileParams))
    }

    private fun navigateToDiscovery() {
        effectChannel.trySend(NavigationEvent.OpenDiscovery)
    }

    private fun toggleFavorite(userId: String, isFavorite: Boolean) {
        // A second tap on a user whose request is still pending does nothing. For example, with
        // pending ids ["a"], a tap on "a" returns here and a tap on "b" goes ahead.
        if (selectedUserIds.value.contains(userId)) return

        selectedUserIds.update { it + userId }

        viewModelScope.launch {
            // isFavorite is the state before the tap: false means add, true means remove.
            if (!isFavorite) {
                when (addFavoriteUseCase.addFavorite(userId)) {
                    is Result.Success -> finishAddFavorite(userId)
                    is Result.Error -> revertAddFavorite(userId)
                }
            } else {
                when (removeFavoriteUseCase.removeFavorite(userId)) {
                    is Result.Success -> finishRemoveFavorite(userId)
                    is Result.Error -> revertRemoveFavorite(userId)
                }
            }
        }
    }

    /**
     * Each of the four outcome handlers takes the id off the pending list, so the user can toggle
     * again and the state stops showing it as pending. The success handlers also send a tracking
     * event, and the error handlers show an error.
     */
    private fun finishRemoveFavorite(userId: String) {
        selectedUserIds.update { it - userId }

        trackEventUseCase(RemoveFavoriteTrackingEvent)
    }

    private fun finishAddFavorite(userId: String) {
        selectedUserIds.update { it - userId }

        trackEventUseCase(AddFavoriteTrackingEvent)
    }

    private fun revertRemoveFavorite(userId: String) {
        selectedUserIds.update { it - userId }
        showGenericError()
    }

    private fun revertAddFavorite(userId: String) {
        selectedUserIds.update { it - userId }
        showGenericError()
    }

    /**
     * The error text is looked up through the translator each time and sent as a ShowError effect,
     * not kept in the UI state.
     */
    private fun showGenericError() {
        val error = translator.getTranslation(TextResources.hintTextRes)
        effectChannel.trySend(NavigationEvent.ShowError(error))
    }

    private fun openMatchAnalysis(userId: String) {
        // The tracking event carries the user id and is sent before the navigation effect.
        trackEventUseCase(FavoriteListMatchingPointsTrackingEvent(userId))

        effectChannel.trySend(
            NavigationEvent.OpenMatchAnalysis(
                params = SoldaFenEntryPoint.ExternalEntryPoint.FromRalnorio(userId),
                trackingPath = FavoriteListTrackingPath,
            ),
        )
    }
}
