/*
 * Runs one conversation screen: it pages messages through MessagesPager, joins them with the
 * partner's contact into list items, and keeps the text being typed in a state flow that is
 * mirrored into a stored draft. Loads go to the pager, whose observed flow then drives the list
 * items, the loading flag, the loaded count and the unread, total and outgoing counts. One-off
 * actions such as dialogs, errors and the paywall go out through a buffered channel, and focus
 * requests go out through a resettable user-event flow. The draft is restored at creation, stored
 * on each accepted edit and on back press, and flushed after a successful send or a clear.
 */
package messaging.base.view

import android.view.View
import app.messaging.mappers.ActiveContactVisibilityMapper
import app.messaging.mappers.ScamTypeLabelMapper
import app.messaging.mappers.ScammerVisibilityMapper
import de.bravivan.chats.contract.domain.model.Contact
import de.bravivan.communication.contract.rights.domain.model.CommonCommunicationRight
import de.bravivan.communication.contract.rights.domain.model.JalmeZa
import de.bravivan.communication.messaging.domain.model.MessagesResult
import de.bravivan.messaging.base.domain.usecase.RestoreMessageDraftUseCase
import de.bravivan.messaging.base.view.model.MatchUnlockRefundState
import de.bravivan.messaging.base.view.model.MatchUnlockScamRefundNotificationUiState
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.messaging.mappers.MessageToMessageListItemMapper
import app.messaging.mappers.MessagesResultToStateMapper
import de.bravivan.chats.domain.usecase.GetContactUseCaseImpl
import de.bravivan.communication.contract.messaging.domain.model.Message
import de.bravivan.communication.messaging.domain.model.LoadMessagesRequestObject
import de.bravivan.communication.rights.domain.JalmeZaRepository
import de.bravivan.contract.messaging.base.domain.model.SendMessageResult
import de.bravivan.contract.messaging.base.domain.usecase.SendTextMessageUseCase
import de.bravivan.contract.messaging.screen.view.model.ConversationFragmentArgs
import de.bravivan.core.android.model.PaywallOrigin
import de.bravivan.messaging.base.domain.MessagesPager
import de.bravivan.messaging.base.domain.usecase.DeleteMessageUseCase
import de.bravivan.messaging.base.domain.usecase.FlushMessageDraftUseCase
import de.bravivan.messaging.base.domain.usecase.GetHasExchangedTextMessageUseCase
import de.bravivan.communication.messaging.domain.usecase.CheckIsPasteForbiddenUseCase
import de.bravivan.messaging.base.domain.usecase.StoreMessageDraftUseCase
import de.bravivan.messaging.base.view.model.MessagingUiEvent
import de.bravivan.messaging.base.view.model.MessagingUiState
import de.bravivan.messaging.base.view.model.TypedMessageListItem
import de.bravivan.messaging.base.view.model.UserEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import messaging.navigation.MessagingEffect
import app.messaging.mappers.ErrorToMessageErrorMapper
import resources.MessagingStrings

/**
 * The conversation with one partner: its messages, paged from the server through [MessagesPager],
 * the partner's contact and rights, and the text being written, kept as a draft and sent.
 */
class MessagingViewModelImpl(
    handle: SavedStateHandle,
    private val messagesPager: MessagesPager,
    private val sendTextMessageUseCase: SendTextMessageUseCase,
    private val restoreMessageDraftUseCase: RestoreMessageDraftUseCase,
    private val storeMessageDraftUseCase: StoreMessageDraftUseCase,
    private val flushMessageDraftUseCase: FlushMessageDraftUseCase,
    getContactUseCase: GetContactUseCaseImpl,
    jalmeZaRepository: JalmeZaRepository,
    private val messageToMessageListItemMapper: MessageToMessageListItemMapper,
    private val messagesResultToErrorTextMapper: MessagesResultToStateMapper,
    private val errorToMessageErrorMapper: ErrorToMessageErrorMapper,
    private val deleteMessageUseCase: DeleteMessageUseCase,
    private val checkIsPasteForbiddenUseCase: CheckIsPasteForbiddenUseCase,
    private val getHasExchangedTextMessageUseCase: GetHasExchangedTextMessageUseCase,
) : MessagingViewModel() {

    /**
     * Throws if the saved state lacks "conversationArgs"; the args' userId serves as the
     * conversation id, and the companion's getPartnerIdOf returns the same value when the draft is
     * restored.
     */
    override val conversationId: String = handle.get<ConversationFragmentArgs>("conversationArgs")!!.userId

    /**
     * Stays null until the contact flow feeding messageListItems first emits; getChatContact fails
     * while it is null.
     */
    private var chatContact: Contact? = null
    private var listener: FloatingActionButtons.Listener? = null
    /**
     * BUFFERED lets trySend from non-suspending handlers succeed while there is room, and
     * receiveAsFlow hands each effect to one collector only once.
     */
    private val effects = Channel<MessagingEffect>(Channel.BUFFERED)
    /**
     * Every derived value below maps this flow on its own, so each of them reads the same pager
     * results.
     */
    private val messagesResults = messagesPager.observe(conversationId)
    private val mutableUiState = MutableStateFlow(MessagingUiState())
    /**
     * Starts and resets to None; sendMessage sets ClearFocus, and the UI reports UserEventHandled
     * to reset it.
     */
    private val mutableUserEvents = MutableStateFlow<UserEvent?>(UserEvent.None)
    private val mutableScrollPosition = MutableStateFlow(0)
    /**
     * Raised before a send is launched and lowered when its result arrives, so it counts sends
     * still in flight.
     */
    private val mutablePendingCount = MutableStateFlow(0)
    /**
     * Page offset for onLoadMore; for example, with 40 messages loaded the next request asks for
     * offset 40 and 20 messages.
     */
    private var loadedCount = 0

    /**
     * Set as a side effect of the combine below, so it only reflects the latest result while
     * messageListItems is being collected, which is eager.
     */
    override var isLoading: Boolean = false
        private set

    override val messageEvents: Flow<MessagingEffect> = effects.receiveAsFlow()

    /**
     * combine waits until both the results and the contact have emitted once, so the list stays
     * empty until the contact is known; each contact is also cached in chatContact.
     */
    override val messageListItems: StateFlow<List<TypedMessageListItem>> =
        combine(messagesResults, getContactUseCase(conversationId).onEach { chatContact = it }) { result, contact ->
            isLoading = result is MessagesResult.Loading || result is MessagesResult.Refreshing
            loadedCount = result.observedMessages.messages.size
            result.observedMessages.messages.map { messageToMessageListItemMapper.toMessageListItem(contact, it) }
        }.stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    override val jalmeZa: LiveData<JalmeZa> = jalmeZaRepository.observeJalmeZa(conversationId).asLiveData()

    /**
     * Counts messages that are incoming and not yet read; like the other LiveData here, it only
     * collects while observed.
     */
    override val unreadCount: LiveData<Int> =
        messagesResults.map { result -> result.observedMessages.messages.count { it.isIncoming && !it.read } }.asLiveData()

    override val totalCount: LiveData<Int> = messagesResults.map { it.observedMessages.messages.size }.asLiveData()

    override val scrollPosition: StateFlow<Int> = mutableScrollPosition.asStateFlow()

    override val pendingCount: StateFlow<Int> = mutablePendingCount.asStateFlow()

    /**
     * Started eagerly with 0, so it tracks outgoing messages even with no observer.
     */
    override val outgoingCount: StateFlow<Int> =
        messagesResults.map { result -> result.observedMessages.messages.count { !it.isIncoming } }
            .stateIn(viewModelScope, SharingStarted.Eagerly, 0)

    override val uiState: StateFlow<MessagingUiState> = mutableUiState.asStateFlow()

    override val userEvents: StateFlow<UserEvent?> = mutableUserEvents.asStateFlow()

    init {
        // Restores the stored draft in the background; a null draft leaves the current text
        // unchanged.
        viewModelScope.launch { RestoreDraftSuspendLambda(restoreMessageDraftUseCase)(this) }
    }

    override fun loadMessages() {
        viewModelScope.launch {
            // forceUpdate with offset 0 asks the pager for the first page again; onScreenResumed,
            // onRetry and a successful send all route here.
            messagesPager.loadPage(LoadMessagesRequestObject(conversationId, offset = 0, pageSize = PAGE_SIZE, forceUpdate = true))
        }
    }

    override fun setListener(listener: FloatingActionButtons.Listener) {
        this.listener = listener
    }

    override fun onScreenResumed() = loadMessages()

    override fun onPositionSelected(position: Int) {
        mutableScrollPosition.value = position
    }

    override fun onUiEvent(event: MessagingUiEvent) {
        when (event) {
            is MessagingUiEvent.MessageChanged -> viewModelScope.launch {
                // The check gets the new text, the current text and whether text was already
                // exchanged, so it can compare the two texts and decide whether the change is a
                // paste that is not allowed.
                val pasteParams = CheckIsPasteForbiddenUseCase.TrackingParams(conversationId, TRACKING_PATH_NAME)
                if (checkIsPasteForbiddenUseCase(getHasExchangedTextMessageUseCase(), event.message, mutableUiState.value.message, pasteParams)) {
                    // PasteBlocked is a no-op, so a blocked change keeps the previous text in both
                    // the state and the draft.
                    return@launch onUiEvent(MessagingUiEvent.PasteBlocked)
                }
                // The state is updated before the draft is stored, so the UI never waits on
                // storage.
                mutableUiState.update { it.copy(message = event.message) }
                storeMessageDraftUseCase(conversationId, event.message)
            }
            // Sends the text currently in the state with an empty image URL.
            MessagingUiEvent.SendClicked -> sendMessage(mutableUiState.value.message, "")
            MessagingUiEvent.UserEventHandled -> mutableUserEvents.value = UserEvent.None
            MessagingUiEvent.PasteBlocked, MessagingUiEvent.TextAreaClicked, MessagingUiEvent.TextAreaClickBlocked -> Unit
            is MessagingUiEvent.MessageLongClicked ->
                effects.trySend(MessagingEffect.ShowDeleteMessageConfirmationDialog(event.messageId))
            is MessagingUiEvent.DeleteMessageConfirmed -> viewModelScope.launch {
                // Any result other than Success, not only a known error, shows the generic error
                // dialog.
                if (deleteMessageUseCase(event.messageId, conversationId) != DeleteMessageUseCase.UseCaseResult.Success) {
                    effects.send(MessagingEffect.ShowGenericErrorDialog(null, MessagingStrings.genericError))
                }
            }
        }
    }

    override fun onBackPressed() {
        // Keeps whatever is typed as the draft when leaving.
        viewModelScope.launch { storeMessageDraftUseCase(conversationId, mutableUiState.value.message) }
    }

    override fun onLoadMore() {
        viewModelScope.launch {
            // No forceUpdate here; the offset continues after the messages already loaded.
            messagesPager.loadPage(LoadMessagesRequestObject(conversationId, offset = loadedCount, pageSize = PAGE_SIZE))
        }
    }

    override fun onRetry() = loadMessages()

    override fun onClear() {
        mutableUiState.update { it.copy(message = "") }
        // Clearing the text also removes the stored draft, so it is not restored next time.
        viewModelScope.launch { flushMessageDraftUseCase(conversationId) }
    }

    /**
     * Sends the text to the partner; the image URL is not sent with a text message.
     */
    override fun sendMessage(message: String, imageUrl: String) {
        // Blank text such as "   " is ignored, and the isSending flag blocks a second send while
        // one is in flight.
        if (message.isBlank() || mutableUiState.value.isSending) return
        mutableUiState.update { it.copy(isSending = true) }
        mutablePendingCount.update { it + 1 }
        viewModelScope.launch {
            val result = sendTextMessageUseCase.sendTextMessage(conversationId, message)
            // Both counters are reset before the result is examined, so every result type,
            // including ones not handled below, leaves the screen ready to send again.
            mutablePendingCount.update { it - 1 }
            mutableUiState.update { it.copy(isSending = false) }
            when (result) {
                is SendMessageResult.Success -> {
                    // On success the text and draft are cleared, the UI is asked to drop focus,
                    // and the first page is reloaded to show the new message.
                    onClear()
                    mutableUserEvents.value = UserEvent.ClearFocus
                    reloadMessages(this@MessagingViewModelImpl)
                }
                is SendMessageResult.Error -> effects.send(errorToMessageErrorMapper.map(result.error))
                else -> Unit
            }
        }
    }

    override fun onPaywallOpened(paywallOrigin: PaywallOrigin) {
        // trySend drops the effect only if the buffer is full.
        effects.trySend(MessagingEffect.OpenPaywall(paywallOrigin))
    }

    override fun onMessageSent(message: Message) = Unit

    override fun onStateChanged(isScreenNavigationComplete: Boolean, state: String) = Unit

    /**
     * Helpers that take the view model as an argument so inner classes can reach its private
     * members.
     */
    private companion object {
        const val PAGE_SIZE = 20
        const val TRACKING_PATH_NAME = "conversation"

        fun getMessagesResultToErrorTextMapper(viewModel: MessagingViewModelImpl) = viewModel.messagesResultToErrorTextMapper

        fun getChatContact(viewModel: MessagingViewModelImpl): Contact =
            checkNotNull(viewModel.chatContact) { "The contact of ${viewModel.conversationId} is not loaded" }

        fun reloadMessages(viewModel: MessagingViewModelImpl) = viewModel.loadMessages()

        fun getPartnerIdOf(viewModel: MessagingViewModelImpl) = viewModel.conversationId

        fun saveDraftMessage(viewModel: MessagingViewModelImpl, message: String?) {
            // A null draft is skipped, while an empty string still replaces the current text.
            message?.let { draft -> viewModel.mutableUiState.update { it.copy(message = draft) } }
        }
    }


    /**
     * Wraps a results flow and, on collection, emits for each result the Int that
     * messagesResultToErrorTextMapper produces.
     */
    inner class MessageCountFlow(private val flow: Flow<MessagesResult>) : Flow<Int> {
        override suspend fun collect(collector: FlowCollector<Int>) {
            flow.collect(MessageCountFlowCollector(collector))
        }
    }

    inner class MessageCountFlowCollector(private val collector: FlowCollector<Int>) : FlowCollector<MessagesResult> {
        override suspend fun emit(value: MessagesResult) {
            collector.emit(getMessagesResultToErrorTextMapper(this@MessagingViewModelImpl).map(value))
        }
    }

    /**
     * Each call emits View.GONE once to the given collector.
     */
    class ErrorContainerVisibilityLambda {
        suspend operator fun invoke(collector: FlowCollector<Int>) {
            collector.emit(View.GONE)
        }
    }

    /**
     * Turns a nullable contact flow into a non-null one through ContactNullSafeCollector.
     */
    inner class ContactNullSafeFlow(private val flow: Flow<Contact?>) : Flow<Contact> {
        override suspend fun collect(collector: FlowCollector<Contact>) {
            flow.collect(ContactNullSafeCollector(collector))
        }
    }

    // Falls back to the current chat contact when the upstream emits null.
    inner class ContactNullSafeCollector(private val collector: FlowCollector<Contact>) : FlowCollector<Contact?> {
        override suspend fun emit(value: Contact?) {
            // If the upstream emits null before any contact was cached, getChatContact throws and
            // the collection fails.
            collector.emit(value ?: getChatContact(this@MessagingViewModelImpl))
        }
    }

    class MessageExchangedLambda {
        /**
         * True as soon as the observed results hold any message, in either direction.
         */
        suspend operator fun invoke(result: MessagesResult): Boolean = result.observedMessages.messages.isNotEmpty()
    }

    inner class UnlockStateCollector : FlowCollector<Boolean> {
        override suspend fun emit(value: Boolean) {
            onUnlockFlag(value)
        }

        /**
         * Every emitted flag, true or false, triggers a reload of the first page.
         */
        suspend fun onUnlockFlag(unlocked: Boolean) {
            reloadMessages(this@MessagingViewModelImpl)
        }
    }

    inner class RestoreDraftSuspendLambda(private val restoreMessageDraftUseCase: RestoreMessageDraftUseCase) {
        suspend operator fun invoke(scope: CoroutineScope) {
            // Reads the partner id and writes the restored text through the companion helpers,
            // which reach the view model's private state.
            val partnerId = getPartnerIdOf(this@MessagingViewModelImpl)
            val message = restoreMessageDraftUseCase(partnerId)
            saveDraftMessage(this@MessagingViewModelImpl, message)
        }
    }

    /**
     * Maps each contact to its isUnlocked flag as it is collected.
     */
    class ContactUnlockedFlow(private val flow: Flow<Contact>) : Flow<Boolean> {
        override suspend fun collect(collector: FlowCollector<Boolean>) {
            flow.collect(ContactUnlockedFlowCollector(collector))
        }
    }

    class ContactUnlockedFlowCollector(private val collector: FlowCollector<Boolean>) : FlowCollector<Contact> {
        override suspend fun emit(value: Contact) {
            collector.emit(value.isUnlocked)
        }
    }

    class FreetextRightLambda {
        /**
         * Picks the freetext right out of the partner's rights.
         */
        suspend operator fun invoke(rights: JalmeZa): CommonCommunicationRight = rights.freetextRight
    }

    class ScamNotificationVisibilityLambda(private val mapper: ScammerVisibilityMapper) {
        /**
         * Hands the contact to the mapper and returns its Int unchanged; the two lambdas below do
         * the same with their own mappers.
         */
        suspend operator fun invoke(contact: Contact): Int = mapper.map(contact)
    }

    class ScammerNotificationStringResourceLambda(private val mapper: ScamTypeLabelMapper) {
        suspend operator fun invoke(contact: Contact): Int = mapper.map(contact)
    }

    class InteractionMenuVisibilityLambda(private val mapper: ActiveContactVisibilityMapper) {
        suspend operator fun invoke(contact: Contact): Int = mapper.map(contact)
    }

    class MatchUnlockScamRefundLambda {
        suspend operator fun invoke(
            chatContact: Contact,
            refundState: MatchUnlockRefundState,
        ): MatchUnlockScamRefundNotificationUiState = when (refundState) {
            // In INITIAL the notification is only offered when the contact can reclaim the unlock;
            // otherwise nothing is shown.
            MatchUnlockRefundState.INITIAL -> when {
                chatContact.canReclaimUnlock -> MatchUnlockScamRefundNotificationUiState.Initial
                else -> MatchUnlockScamRefundNotificationUiState.None
            }
            // The other two states map directly, so the when covers every refund state with no
            // else branch.
            MatchUnlockRefundState.IN_PROGRESS -> MatchUnlockScamRefundNotificationUiState.Loading
            MatchUnlockRefundState.SUCCESS -> MatchUnlockScamRefundNotificationUiState.Success
        }
    }
}
