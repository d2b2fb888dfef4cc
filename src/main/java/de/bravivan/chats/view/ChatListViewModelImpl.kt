/*
 * Turns the pager's chat stream into UI state, routes UI events to paging, navigation and
 * push-guidance handling, and sends one-shot navigation events through a channel. uiState maps
 * each distinct pager emission through the state mapper. As a side effect of that mapping, load or
 * refresh errors become a retry snackbar. Dialog state is a separate flow:
 * determineAndLaunchDialog asks the strategy use case for a dialog only while none is showing, and
 * the push-guidance answer handlers clear it again. Most user actions also send a tracking event.
 */
package de.bravivan.chats.view

import androidx.lifecycle.viewModelScope
import flow.ButtonType
import app.flow.Logger
import app.chatlist.ChatListStateMapper
import app.zenvelin.EventEngine
import app.tracking.events2.ChatListOpenChatEvent
import app.tracking.events2.ChatListOpenPartnerProfileEvent
import app.tracking.events2.ContactListScreenViewEvent
import app.tracking.events2.PushGuidanceApproveEvent
import app.tracking.events2.PushGuidanceLaterEvent
import app.tracking.events2.PushGuidanceLayerViewEvent
import app.tracking.events2.PushGuidanceNeverEvent
import de.bravivan.apprating.contract.domain.ShouldDisplayRatingDialogUseCase
import de.bravivan.chats.domain.dialogstrategies.model.ChatListDialogStrategyResult
import de.bravivan.chats.domain.model.Chat
import de.bravivan.chats.domain.model.ChatListTrackingPath
import de.bravivan.chats.domain.model.RefreshRequest
import de.bravivan.chats.domain.usecase.EvaluateChatListDialogStrategiesUseCase
import de.bravivan.chats.domain.usecase.RefreshOutdatedChatsUseCase
import de.bravivan.chats.view.model.ChatListDialogState
import de.bravivan.chats.view.model.ChatListDialogs
import de.bravivan.chats.view.model.ChatListItemData
import de.bravivan.chats.view.model.ChatListNavigationEvent
import de.bravivan.chats.view.model.ChatListUiEvent
import de.bravivan.chats.view.model.ChatListUiState
import de.bravivan.chats.view.model.ErrorState
import de.bravivan.contract.matchprofile.domain.model.MatchProfileInitialAction
import de.bravivan.contract.matchprofile.domain.model.MatchProfileParams
import de.bravivan.contract.messaging.base.domain.usecase.TriggerLoadUnreadMessageAndNewMatchRequestCountUseCase
import de.bravivan.contract.paging.domain.Pager
import de.bravivan.contract.removepartner.view.model.RemovePartnerDialogParams
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase
import de.bravivan.contract.tracking.core.model.TrackingOrigin
import de.bravivan.contract.translation.domain.Translator
import strings.Dimens
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ChatListViewModelImpl(
    private val translator: Translator,
    private val pager: Pager<Chat>,
    chatListUiStateFactory: ChatListStateMapper,
    private val refreshOutdatedChats: RefreshOutdatedChatsUseCase,
    private val loadUnreadMessageCount: TriggerLoadUnreadMessageAndNewMatchRequestCountUseCase,
    private val evaluateChatListDialogStrategiesUseCase: EvaluateChatListDialogStrategiesUseCase,
    private val eventEngine: EventEngine,
    private val trackEvent: TrackEventUseCase
) : ChatListViewModel() {
    /**
     * With unlimited capacity, trySend on an open channel never fails for lack of space, so events
     * sent before the UI starts collecting are buffered. receiveAsFlow hands each event to a
     * single collector only.
     */
    private val mutableNavigationEvents = Channel<ChatListNavigationEvent>(Channel.UNLIMITED)
    override val navigationEvents: Flow<ChatListNavigationEvent> = mutableNavigationEvents.receiveAsFlow()
    /**
     * currentDialog is set by displayPushGuidance and cleared by resetDialog;
     * determineAndLaunchDialog reads it so that no new dialog is started on top of a shown one.
     */
    override val dialogState = MutableStateFlow(ChatListDialogState())

    /**
     * The pager stream is collected only while uiState has subscribers and stops 5 seconds after
     * the last one leaves, so a short gap such as a configuration change keeps it running.
     * Collectors see the mapper's loading state until the first mapped value arrives.
     * distinctUntilChanged drops consecutive equal pager values, so a repeated value does not
     * raise its error snackbar again.
     */
    override val uiState: StateFlow<ChatListUiState> = pager
        .stream()
        .distinctUntilChanged()
        .map { chatListUiStateFactory.map(it) }
        .onEach { handleUiState(it) }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), chatListUiStateFactory.loading())

    /**
     * Only currentDialog changes; copy keeps every other field of the dialog state.
     */
    private fun resetDialog() =
        dialogState.update {
            it.copy(
                currentDialog = ChatListDialogs.NoDialog
            )
        }

    /**
     * Evaluation is skipped when the caller says a dialog was already added, or when a dialog
     * other than NoDialog is showing. Both conditions are checked before the coroutine starts.
     */
    private fun determineAndLaunchDialog(origin: ShouldDisplayRatingDialogUseCase.Origin, dialogAdded: Boolean) {
        if (!dialogAdded && dialogState.value.currentDialog == ChatListDialogs.NoDialog) {
            viewModelScope.launch {
                // The use case runs inside the launched coroutine. Push guidance is shown through
                // dialogState in this class, the other results go out as navigation events, and
                // None is only logged.
                when (evaluateChatListDialogStrategiesUseCase(origin)) {
                    ChatListDialogStrategyResult.AppRating -> mutableNavigationEvents.trySend(ChatListNavigationEvent.DisplayAppRatingDialog)
                    ChatListDialogStrategyResult.MatchRequestOnboarding -> mutableNavigationEvents.trySend(ChatListNavigationEvent.ShowMatchRequestOnboarding)
                    ChatListDialogStrategyResult.MessageNotification -> displayPushGuidance()
                    ChatListDialogStrategyResult.DordeRia -> mutableNavigationEvents.trySend(ChatListNavigationEvent.DisplayDordeRiaDialog)
                    ChatListDialogStrategyResult.None -> Logger.logUnhandled()
                }
            }
        }
    }

    /**
     * The engine fire call completes before the dialog is set and before the view event is
     * tracked, so both happen only after the engine call returns.
     */
    private fun displayPushGuidance() {
        viewModelScope.launch {
            eventEngine.fire(ButtonType.PUSH_GUIDANCE)
            dialogState.update {
                it.copy(
                    currentDialog = ChatListDialogs.PushGuidanceDialog
                )
            }
            trackEvent(PushGuidanceLayerViewEvent)
        }
    }

    /**
     * Only Content states are checked for errors. A next-page error offers loadNextPage as retry,
     * a refresh error offers refresh, and any other value is just logged. Because this runs in
     * onEach, every distinct Content emission that carries one of these errors raises a new
     * snackbar.
     */
    private fun handleUiState(state: ChatListUiState) {
        if (state is ChatListUiState.Content) {
            when (val errorState = state.errorState) {
                ErrorState.LoadNextPageError -> showSnackbar(::loadNextPage)
                ErrorState.RefreshError -> showSnackbar(::refresh)
                else -> Logger.logUnhandled()
            }
        }
    }

    /**
     * pager.loadNextPage suspends, so it runs in viewModelScope and is cancelled together with the
     * view model.
     */
    private fun loadNextPage() {
        viewModelScope.launch {
            pager.loadNextPage()
        }
    }

    /**
     * Later closes the dialog and tracks the choice; it does not touch the event engine, unlike
     * Never.
     */
    private fun onPushGuidanceCancelClicked() {
        resetDialog()
        trackEvent(PushGuidanceLaterEvent)
    }

    /**
     * Never also disables the push-guidance button type in the event engine. That call suspends,
     * so it runs in its own coroutine after the dialog is already closed.
     */
    private fun onPushGuidanceNeverClicked() {
        resetDialog()
        trackEvent(PushGuidanceNeverEvent)
        viewModelScope.launch {
            eventEngine.disable(ButtonType.PUSH_GUIDANCE)
        }
    }

    /**
     * The dialog is closed before the settings navigation is queued.
     */
    private fun onPushGuidanceOkClicked() {
        resetDialog()
        mutableNavigationEvents.trySend(ChatListNavigationEvent.NavigateToNotificationSettings)
        trackEvent(PushGuidanceApproveEvent)
    }

    /**
     * The open-chat event is tracked with the same userId that is passed to the chat screen.
     */
    private fun navigateToChat(userId: String, unlocked: Boolean) {
        trackEvent(ChatListOpenChatEvent(userId))
        mutableNavigationEvents.trySend(
            ChatListNavigationEvent.NavigateToChat(
                userId = userId,
                unlocked = unlocked
            )
        )
    }

    /**
     * hasPicture is false for a null, empty or whitespace-only picture URL; age, occupation and
     * matching points are not known in the list and are sent empty.
     */
    private fun navigateToProfile(item: ChatListItemData) {
        trackEvent(ChatListOpenPartnerProfileEvent(item.contactId))
        // pictureUrl falls back to an empty string, but hasPicture is computed from the nullable
        // original. For example, a URL of "   " is passed through unchanged as pictureUrl while
        // hasPicture is false.
        mutableNavigationEvents.trySend(
            ChatListNavigationEvent.NavigateToProfile(
                params = MatchProfileParams(
                    chiffre = item.contactId,
                    displayName = item.contactName,
                    age = "",
                    occupation = null,
                    verified = false,
                    matchingPoints = "",
                    pictureUrl = item.contactPictureUrl.orEmpty(),
                    gradientId = null,
                    unlockedByMe = item.contactIsUnlocked,
                    initialAction = MatchProfileInitialAction.None,
                    trackingPath = ChatListTrackingPath,
                    hasPicture = !item.contactPictureUrl.isNullOrBlank()
                )
            )
        )
    }

    /**
     * No tracking event is sent here, unlike the chat and profile paths. The dialog gets the same
     * ChatListTrackingPath origin that profile navigation uses.
     */
    private fun openRemoveLayer(item: ChatListItemData) {
        mutableNavigationEvents.trySend(
            ChatListNavigationEvent.OpenRemoveLayer(
                params = RemovePartnerDialogParams(
                    chiffre = item.contactId,
                    displayName = item.contactName,
                    unlockedByMe = item.contactIsUnlocked,
                    pictureUrl = null,
                    trackingOrigin = TrackingOrigin(ChatListTrackingPath)
                )
            )
        )
    }

    private fun refresh() {
        viewModelScope.launch {
            pager.refresh()
        }
    }

    /**
     * Both texts are translated each time a snackbar is sent. The action is the retry function
     * reference, so tapping it reruns loadNextPage or refresh.
     */
    private fun showSnackbar(onRetry: () -> Unit) {
        mutableNavigationEvents.trySend(
            ChatListNavigationEvent.ShowSnackbar(
                text = translator.getTranslation(Dimens.snackbarErrorMessage),
                actionLabel = translator.getTranslation(Dimens.snackbarRetryAction),
                action = onRetry
            )
        )
    }

    /**
     * Full goes through pager.refresh and Selective through refreshOutdatedChats, while None is
     * only logged. Launching once lets either branch suspend.
     */
    override fun handleRefreshRequest(request: RefreshRequest) {
        viewModelScope.launch {
            when (request) {
                is RefreshRequest.None -> Logger.logUnhandled()
                is RefreshRequest.Full -> pager.refresh()
                is RefreshRequest.Selective -> refreshOutdatedChats()
            }
        }
    }

    override fun onUiEvent(event: ChatListUiEvent) {
        // Class events carry data and are matched with is; the three push-guidance events are
        // matched by equality.
        when (event) {
            is ChatListUiEvent.LoadMore -> loadNextPage()
            is ChatListUiEvent.Refresh -> refresh()
            is ChatListUiEvent.ChatClick -> navigateToChat(event.userId, event.unlocked)
            is ChatListUiEvent.AvatarClick -> navigateToProfile(event.item)
            is ChatListUiEvent.RemoveClick -> openRemoveLayer(event.item)
            ChatListUiEvent.PushGuidanceOkClick -> onPushGuidanceOkClicked()
            ChatListUiEvent.PushGuidanceCancelClick -> onPushGuidanceCancelClicked()
            ChatListUiEvent.PushGuidanceNeverClick -> onPushGuidanceNeverClicked()
        }
    }

    /**
     * Each resume tracks a screen view and triggers loading of the unread message and new match
     * request counts.
     */
    override fun onResumed() {
        trackEvent(ContactListScreenViewEvent)
        loadUnreadMessageCount()
    }

    override fun onUserLeftConversation(userId: String, dialogAdded: Boolean) {
        // The origin carries the userId of the conversation the user left, for the dialog strategy
        // evaluation.
        determineAndLaunchDialog(ShouldDisplayRatingDialogUseCase.Origin.UserLeftConversation(userId), dialogAdded)
    }

    override fun setDialogAdded(dialogAdded: Boolean) {
        // Passing true suppresses evaluation; passing false evaluates with the contact-list visit
        // origin, provided no dialog is currently showing.
        determineAndLaunchDialog(ShouldDisplayRatingDialogUseCase.Origin.UserVisitedContactList, dialogAdded)
    }
}
