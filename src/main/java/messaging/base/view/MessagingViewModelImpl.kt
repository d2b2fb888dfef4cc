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
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MessagingViewModelImpl {

    inner class MessageCountFlow(private val flow: Flow<MessagesResult>) : Flow<Int> {
        override suspend fun collect(collector: FlowCollector<Int>) {
            flow.collect(MessageCountFlowCollector(collector))
        }
    }

    /**
     * Maps each MessagesResult to an Int through the error-text mapper, so downstream receives a
     * value per result rather than the messages themselves.
     */
    inner class MessageCountFlowCollector(private val collector: FlowCollector<Int>) : FlowCollector<MessagesResult> {
        override suspend fun emit(value: MessagesResult) {
            collector.emit(getMessagesResultToErrorTextMapper(this@MessagingViewModelImpl).map(value))
        }
    }

    class ErrorContainerVisibilityLambda {
        /**
         * Emits View.GONE once, so the error container starts hidden.
         */
        suspend operator fun invoke(collector: FlowCollector<Int>) {
            collector.emit(View.GONE)
        }
    }

    /**
     * Turns a nullable contact stream into a non-null one, so downstream collectors never handle
     * null.
     */
    inner class ContactNullSafeFlow(private val flow: Flow<Contact?>) : Flow<Contact> {
        override suspend fun collect(collector: FlowCollector<Contact>) {
            flow.collect(ContactNullSafeCollector(collector))
        }
    }

    // Falls back to the current chat contact when the upstream emits null.
    inner class ContactNullSafeCollector(private val collector: FlowCollector<Contact>) : FlowCollector<Contact?> {
        override suspend fun emit(value: Contact?) {
            collector.emit(value ?: getChatContact(this@MessagingViewModelImpl))
        }
    }

    class MessageExchangedLambda {
        /**
         * True once at least one message has been observed; an empty message list counts as no
         * exchange.
         */
        suspend operator fun invoke(result: MessagesResult): Boolean = result.observedMessages.messages.isNotEmpty()
    }

    inner class UnlockStateCollector : FlowCollector<Boolean> {
        override suspend fun emit(value: Boolean) {
            onUnlockFlag(value)
        }

        /**
         * The flag value is not read; every emission, locked or unlocked, triggers a reload of the
         * messages.
         */
        suspend fun onUnlockFlag(unlocked: Boolean) {
            reloadMessages(this@MessagingViewModelImpl)
        }
    }

    inner class RestoreDraftSuspendLambda(private val restoreMessageDraftUseCase: RestoreMessageDraftUseCase) {
        suspend operator fun invoke(scope: CoroutineScope) {
            // The draft is looked up by partner id, so it must be resolved before the use case
            // runs; the restored message is then stored as the current draft.
            val partnerId = getPartnerIdOf(this@MessagingViewModelImpl)
            val message = restoreMessageDraftUseCase(partnerId)
            saveDraftMessage(this@MessagingViewModelImpl, message)
        }
    }

    /**
     * Emits the contact's isUnlocked flag for every contact, including repeats of the same value.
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
        suspend operator fun invoke(rights: JalmeZa): CommonCommunicationRight = rights.freetextRight
    }

    /**
     * Returns the mapper's Int for the contact, used as a view visibility value.
     */
    class ScamNotificationVisibilityLambda(private val mapper: ScammerVisibilityMapper) {
        suspend operator fun invoke(contact: Contact): Int = mapper.map(contact)
    }

    class ScammerNotificationStringResourceLambda(private val mapper: ScamTypeLabelMapper) {
        suspend operator fun invoke(contact: Contact): Int = mapper.map(contact)
    }

    class InteractionMenuVisibilityLambda(private val mapper: ActiveContactVisibilityMapper) {
        suspend operator fun invoke(contact: Contact): Int = mapper.map(contact)
    }

    /**
     * Picks the scam-refund banner state. Only INITIAL depends on the contact: the reclaim offer
     * shows only while canReclaimUnlock holds, otherwise no banner. IN_PROGRESS and SUCCESS ignore
     * the contact.
     */
    class MatchUnlockScamRefundLambda {
        suspend operator fun invoke(
            chatContact: Contact,
            refundState: MatchUnlockRefundState,
        ): MatchUnlockScamRefundNotificationUiState = when (refundState) {
            MatchUnlockRefundState.INITIAL -> when {
                chatContact.canReclaimUnlock -> MatchUnlockScamRefundNotificationUiState.Initial
                else -> MatchUnlockScamRefundNotificationUiState.None
            }
            MatchUnlockRefundState.IN_PROGRESS -> MatchUnlockScamRefundNotificationUiState.Loading
            MatchUnlockRefundState.SUCCESS -> MatchUnlockScamRefundNotificationUiState.Success
        }
    }
}
