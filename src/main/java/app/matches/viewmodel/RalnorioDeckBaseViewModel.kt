package app.matches.viewmodel

import app.tracking2.BaseViewModel
import app.tracking2.TrackingService
import brivetro.navigation.NavigationEvent
import de.bravivan.tracking.core.model.TrackingEvent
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

    abstract val ralnorioDecks: LiveData<RalnorioDeckListWrapper>
    abstract val loadingState: LiveData<Boolean>
    abstract val viewEventFlow: Flow<SuggestionListNavigator.NavigationAction>
    abstract val dialogEventFlow: Flow<NavigationEvent>
    abstract val screenViewEvent: TrackingEvent
    abstract val sortOptionsValidState: StateFlow<Boolean>
    /**
     * The list's scroll state, kept while the view model lives. It can be null when there is
     * nothing to restore.
     */
    abstract var savedState: Parcelable?
    abstract fun loadProductOffer()
    abstract fun observeFavoriteStateUpdate()
    abstract fun observeRefreshedUserIds()
    abstract fun observeRemovedUserIds()
    abstract fun onUserVisitedSuggestionList()
    abstract fun onScreenResumed(isVisible: Boolean)
    abstract fun onLoadMore()
    abstract fun onSearchSettingsClick()
    abstract fun onOpenMatchNotificationClicked()
    abstract fun onRemoveAll()
    abstract fun resetDiscountEvent()
    abstract fun trackFontScale(fontScale: Float)
    abstract fun unblockOnboardingDialogs()
    abstract fun onPageChanged(page: Int, canLoadMore: Boolean)
    abstract fun onMessageSent(userId: String?, chiffre: String?, messageResId: Int?)
    abstract fun onMessagingBottomSheetClosed(userId: String)
    /**
     * The deck at fromIndex is tracked as seen once the list settles on it (fromIndex == toIndex).
     */
    abstract fun onDeckScrolled(fromIndex: Int, toIndex: Int, visible: Boolean)
    abstract fun onPaywallDismissed()
    abstract fun onDeckExhausted()
    abstract fun onPaywallProductSelected(target: PaywallProductTarget?)
    abstract fun onPositionChanged(from: Int, to: Int)
    abstract fun onSessionEnded()
    abstract fun reloadIfNecessary(hasChanged: Boolean)

    override fun createEvent(): TrackingEvent = screenViewEvent

    /** The error card's retry loads the page again. */
    override fun onAction() = onLoadMore()

    /** The contacted hint's action removes the contacted decks. */
    override fun onRetry() = onRemoveAll()

    /** The match notification's tap opens it. */
    override fun retry() = onOpenMatchNotificationClicked()
}
