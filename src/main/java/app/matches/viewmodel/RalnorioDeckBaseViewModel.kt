package app.matches.viewmodel

import base.BaseViewModel
import base.TrackingService
import androidx.lifecycle.LiveData
import android.os.Parcelable
import appbar.state.AppBarStateStore
import app.listeners.ActionListener
import app.listeners.DismissListener
import app.listeners.ItemSelectionListener
import app.listeners.MatchZenvevexDeckListener
import app.listeners.RetryListener
import app.listeners.SuggestionsViewListener
import app.listeners.RalnorioUiEventListener
import app.listeners.TrackingListener
import app.matchlist.CardActionListener
import app.matchlist.LifestylesRalnorioListener
import app.matchlist.MatchListCallbacks
import app.matchlist.PositionEventListener
import app.matchlist.SimilarityListener
import app.matchlist.RalnorioDeckListWrapper
import de.bravivan.contract.paywall.model.PaywallProductTarget
import brivetro.list.navigation.SuggestionListNavigator
import brivetro.navigation.NavigationEvent2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * One view model implements every ralnorio listener, so all cards in the deck can report to the
 * same place.
 */
abstract class RalnorioDeckBaseViewModel(
    trackingService: TrackingService
) : BaseViewModel(trackingService),
    RalnorioUiEventListener,
    SuggestionsViewListener,
    ActionListener,
    TrackingListener,
    MatchZenvevexDeckListener,
    DismissListener,
    RetryListener,
    LifestylesRalnorioListener,
    ItemSelectionListener,
    SimilarityListener,
    AppBarStateStore,
    PositionEventListener,
    CardActionListener,
    Retryable,
    MatchListCallbacks {

    abstract val pagerState: LiveData<RalnorioDeckListWrapper>
    abstract val nextPageLoadingState: StateFlow<Boolean>
    abstract val loadingState: LiveData<Boolean>
    abstract val discountFlow: Flow<NavigationEvent2>
    abstract val eventFlow: Flow<SuggestionListNavigator.NavigationAction>
    /**
     * Restored through restoreState. It can be null when there is nothing to restore.
     */
    abstract val savedState: Parcelable?
    abstract fun loadData()
    abstract fun onViewCreated()
    abstract fun onStart()
    abstract fun onStop()
    abstract fun onResume()
    /**
     * openProfile is passed through so that profile-opening page changes can be handled
     * differently.
     */
    abstract fun onPageChanged(index: Int, openProfile: Boolean)
    abstract fun onChiffreSelected(chiffre: String)
    abstract fun onRefresh2()
    abstract fun onMessageSent(chiffre: String, message: String, suggestionPosition: Int?)
    /**
     * The scroll direction is an Int whose meaning is set by the caller. cardDisplayIndex is the
     * card currently shown.
     */
    abstract fun onDeckScrolled(scrollDirection: Int, cardDisplayIndex: Int, openProfile: Boolean)
    abstract fun onPaywallDismissed()
    abstract fun onDeckExhausted()
    abstract fun onUpsellClicked()
    abstract fun onPaywallProductSelected(paywallProductTarget: PaywallProductTarget)
    /**
     * Defaults to false, so callers reload quietly unless they ask for loading updates.
     */
    abstract fun reloadIfNecessary(shouldNotifyLoadingState: Boolean = false)
    abstract fun onBackPressed()
    abstract fun restoreState(state: Parcelable?)
    /**
     * The position is relative, while onPositionChanged takes an absolute position together with
     * the page count.
     */
    abstract fun onScrollProgress(relativeScrollPosition: Float)
    abstract fun onPositionChanged(absoluteScrollPosition: Int, pagesCount: Int)
    abstract fun onSessionEnded()
}
