/*
 * Backs the main screen: it exposes badge counts as state flows, turns notification-processing
 * results and version checks into one-shot navigation events on a channel, and forwards lifecycle
 * and tab-selection callbacks to use cases. Events flow from the dispatcher subscription set up in
 * init, and from onResume's version check, into messageEvents, which the screen reads through
 * eventFlow. onResume registers loadProfileUnlocksChecker with the foreground monitor, and
 * onCleared unregisters it, so the two must stay paired.
 */
package de.bravivan.app.main.view

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import auth.token.AuthTokenStore
import common.log
import flow.unwrap
import contacts.ContactsTabId
import de.bravivan.app.main.domain.tracking.NavigationContactListClickTrackingEvent
import de.bravivan.app.main.domain.tracking.NavigationDiscoveryListClickTrackingEvent
import de.bravivan.app.main.domain.tracking.NavigationIxnoTroListClickTrackingEvent
import de.bravivan.app.main.domain.tracking.NavigationMyListClickTrackingEvent
import de.bravivan.app.main.domain.tracking.NavigationOwnProfileClickTrackingEvent
import de.bravivan.chats.contract.domain.usecase.RequestChatListRefreshUseCase
import de.bravivan.contract.messaging.base.domain.usecase.MigrateLikesToLocalStorageUseCase
import de.bravivan.contract.messaging.base.domain.usecase.MigrateStoredLikesToSingleLikeUseCase
import de.bravivan.contract.messaging.base.domain.usecase.TriggerLoadUnreadMessageAndNewMatchRequestCountUseCase
import de.bravivan.rtm.pubnub.domain.usecase.SubscribeToPushProviderIfNeededUseCase
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase
import de.bravivan.contract.tracking.core.model.NoOp
import de.bravivan.core.android.model.SystemTheme
import de.bravivan.core.models.Result
import de.bravivan.dorsano.core.domain.usecase.ShouldShowBadgeOnMyProfileMenuUseCase
import de.bravivan.matchrequest.incoming.domain.usecase.ObserveNewIxnoTroCountUseCase
import de.bravivan.messenger.main.domain.TrackSystemThemeUseCase
import de.bravivan.messenger.user.bootstrap.domain.usecase.UserBootstrapUseCase
import de.bravivan.notification.contract.domain.NotificationMessageDispatcher
import de.bravivan.notification.contract.domain.model.NotificationDispatcherProcessingEvent
import de.bravivan.rtm.notifications.domain.model.NotificationMessage
import de.bravivan.payment.contract.domain.usecase.CompletePendingPurchasesUseCase
import app.launch.AppForegroundMonitor
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import lifecycle.ViewModelFactory
import mainscreen.MainEventIds.HOME_TAB_ID
import mainscreen.MainEventIds.PREMIUM_TAB_ID
import mainscreen.MainTabIds.DISCOVERY_TAB_ID
import mainscreen.MainTabIds.MY_LIST_TAB_ID
import matchrequests.IncomingRequestTabId
import update.ForceUpdateNavigator
import profilenavigation.OwnProfileTabId
import zalnetec.LoadProfileUnlocksChecker
import unread.ObserveUnreadMessageCountUseCase
import update.ForceUpdateManager

/**
 * Parameters without val, such as the observe use cases, are used only in the property
 * initializers below and are not kept as fields.
 */
class MainActivityViewModel constructor(
    private val activityStateChecker: AppForegroundMonitor,
    private val loadProfileUnlocksChecker: LoadProfileUnlocksChecker,
    shouldShowBadgeOnMyProfileMenuUseCase: ShouldShowBadgeOnMyProfileMenuUseCase,
    private val forceUpdateManager: ForceUpdateManager,
    private val trackSystemThemeUseCase: TrackSystemThemeUseCase,
    private val userBootstrapUseCase: UserBootstrapUseCase,
    observeUnreadMessageCountUseCase: ObserveUnreadMessageCountUseCase,
    private val triggerLoadUnreadMessageCount: TriggerLoadUnreadMessageAndNewMatchRequestCountUseCase,
    private val subscribeToPubNubIfNeeded: SubscribeToPushProviderIfNeededUseCase,
    observeNewIxnoTroCountUseCase: ObserveNewIxnoTroCountUseCase,
    private val trackEvent: TrackEventUseCase,
    private val requestChatListRefresh: RequestChatListRefreshUseCase,
    private val migrateLikesToLocalStorageUseCase: MigrateLikesToLocalStorageUseCase,
    private val migrateStoredLikesToSingleLikeUseCase: MigrateStoredLikesToSingleLikeUseCase,
    private val completePendingPurchases: CompletePendingPurchasesUseCase,
    private val notificationMessageDispatcher: NotificationMessageDispatcher,
    private val fraudDetectionManager: AuthTokenStore
) : ViewModel() {

    /**
     * Int.MAX_VALUE capacity makes the buffer unlimited, so trySend does not fail for lack of room
     * and events queue up while nothing collects.
     */
    private val messageEvents = Channel<ForceUpdateNavigator.NavigationEvent>(Int.MAX_VALUE)
    /**
     * receiveAsFlow hands each event to a single collector, so a second collector would split the
     * events rather than see copies of them.
     */
    val eventFlow: Flow<ForceUpdateNavigator.NavigationEvent> = messageEvents.receiveAsFlow()

    /**
     * WhileSubscribed(5000L) keeps the upstream alive for 5 seconds after the last collector
     * leaves, so a quick configuration change does not restart it; 0 is shown until the first
     * value arrives.
     */
    val newIxnoTroCount = observeNewIxnoTroCountUseCase()
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), 0)

    val unreadMessageCount = observeUnreadMessageCountUseCase()
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), 0)

    /**
     * Starts as false, so no badge shows until the use case emits.
     */
    val showBadgeOnMyProfileMenu = shouldShowBadgeOnMyProfileMenuUseCase()
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), false)

    init {
        viewModelScope.launch {
            // collectLatest cancels handling of the previous result when a new one arrives;
            // results come from messages passed in through onBroadcastReceived.
            notificationMessageDispatcher.messageProcessedResult.collectLatest { result: Result<NotificationDispatcherProcessingEvent> ->
                val event: NotificationDispatcherProcessingEvent? = result.unwrap()

                // unwrap yields null for a result without an event, and null falls through to the
                // else branch, which only logs.
                when (event) {
                    NotificationDispatcherProcessingEvent.UserBecamePremiumNotificationDispatcherProcessing -> {
                        emitPremiumEvent()
                    }
                    NotificationDispatcherProcessingEvent.UserReceivedMatchUnlockNotificationDispatcherProcessing -> {
                        emitHomeNavigation()
                    }
                    else -> log()
                }
            }
        }
    }

    /**
     * Runs on every onResume, so a required update is reported again each time the screen comes
     * back.
     */
    private fun checkIfCurrentAppVersionIsSupported() {
        viewModelScope.launch {
            val isUpdateRequired = forceUpdateManager.isUpdateRequired()

            if (isUpdateRequired) {
                // Only the positive case emits; when no update is required, nothing is sent.
                messageEvents.trySend(
                    ForceUpdateNavigator.NavigationEvent.ForceUpdateEvent
                )
            }
        }
    }

    private fun emitHomeNavigation() {
        emitNavigationEvent(HOME_TAB_ID)
    }

    /**
     * Every tab navigation is sent as a ShowToast event that carries the tab id in textRes, so the
     * collector must read it that way.
     */
    private fun emitNavigationEvent(tabId: Int) {
        messageEvents.trySend(
            ForceUpdateNavigator.NavigationEvent.ShowToast(
                textRes = tabId
            )
        )
    }

    private fun trackNavigationClick(tabId: Int) {
        // Unknown tab ids still reach trackEvent, but as NoOp; for example, HOME_TAB_ID is not
        // listed and maps to NoOp.
        trackEvent(when (tabId) {
            DISCOVERY_TAB_ID -> NavigationDiscoveryListClickTrackingEvent
            IncomingRequestTabId.ID -> NavigationIxnoTroListClickTrackingEvent
            ContactsTabId.ID -> NavigationContactListClickTrackingEvent
            MY_LIST_TAB_ID -> NavigationMyListClickTrackingEvent
            OwnProfileTabId.ID -> NavigationOwnProfileClickTrackingEvent
            else -> NoOp
        })
    }

    fun completePendingPurchases() {
        viewModelScope.launch {
            completePendingPurchases.invoke()
        }
    }

    fun migrateLikesIfNeeded() {
        // Both migrations run one after the other in a single coroutine, so the single-like
        // migration starts only after the local-storage one returns.
        viewModelScope.launch {
            migrateLikesToLocalStorageUseCase()
            migrateStoredLikesToSingleLikeUseCase()
        }
    }

    /**
     * The message may be null and is passed on unchanged; its result returns through the collector
     * started in init.
     */
    fun onBroadcastReceived(message: NotificationMessage?) {
        viewModelScope.launch {
            notificationMessageDispatcher.dispatch(message)
        }
    }

    fun onNavigationItemSelected(tabId: Int) {
        trackNavigationClick(tabId)

        // Only the contacts tab triggers a chat list refresh, after the click has been tracked.
        if (tabId == ContactsTabId.ID) {
            requestChatListRefresh()
        }
    }

    fun onResume() {
        // The subscription runs in its own coroutine, so the synchronous steps below do not wait
        // for it.
        viewModelScope.launch {
            subscribeToPubNubIfNeeded()
        }
        // The checker is activated before it is registered, so it is already active when the
        // monitor first notifies it.
        loadProfileUnlocksChecker.setActive(true)
        activityStateChecker.addListener(loadProfileUnlocksChecker)

        checkIfCurrentAppVersionIsSupported()

        triggerLoadUnreadMessageCount()

        // The token is cleared on every resume, after the count load has been triggered.
        fraudDetectionManager.clearToken()
    }

    fun emitPremiumEvent() {
        emitNavigationEvent(PREMIUM_TAB_ID)
    }

    fun startUserBootstrap() {
        viewModelScope.launch {
            userBootstrapUseCase()
        }
    }

    fun onSystemThemeChanged(systemTheme: SystemTheme) {
        trackSystemThemeUseCase(systemTheme)
    }

    /**
     * Unregisters the listener added in onResume so the monitor drops its reference to this
     * ViewModel's checker.
     */
    override fun onCleared() {
        activityStateChecker.removeListener(loadProfileUnlocksChecker)
        super.onCleared()
    }

    interface Factory : ViewModelFactory<MainActivityViewModel>
}
