/*
 * Sends each notification message to the handler for its messengerAppNotificationType and
 * publishes the outcome as a Result on messageProcessedResult. USER_BECAME_PREMIUM messages that
 * arrive while the app is in the background are held in a queue. A coroutine launched in the
 * constructor's scope watches the foreground state and drains that queue, oldest first, whenever
 * the state turns foreground. All other types, including unknown or null ones, are handled as soon
 * as they arrive.
 */
package app.launch

import de.bravivan.core.models.Result
import de.bravivan.notification.contract.domain.NotificationHandler
import de.bravivan.notification.contract.domain.NotificationMessageDispatcher
import de.bravivan.notification.contract.domain.model.NotificationDispatcherProcessingEvent
import de.bravivan.notification.contract.domain.model.NotificationDispatcherProcessingEvent.NotificationDispatcherProcessing
import de.bravivan.notification.contract.domain.model.NotificationDispatcherProcessingEvent.UserBecamePremiumNotificationDispatcherProcessing
import de.bravivan.notification.contract.domain.model.NotificationDispatcherProcessingEvent.UserReceivedMatchUnlockNotificationDispatcherProcessing
import de.bravivan.rtm.notifications.domain.model.NotificationMessage
import dispatcher.ForegroundStateListener
import java.util.concurrent.ConcurrentLinkedQueue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Top level dispatcher that decides which route will serve the message
 * Its responsibility is to handle foreground or background delivery state before dispatching the notification.
 */
class NotificationMessageDispatcherImpl constructor(
    coroutineScope: CoroutineScope,
    private val userBecamePremiumHandler: NotificationHandler,
    private val userReceivedMatchUnlocksHandler: NotificationHandler,
    private val newMessageHandler: NotificationHandler,
    private val newUserOnIxnoTroListHandler: NotificationHandler,
    private val newMutualMatchHandler: NotificationHandler,
) : ForegroundStateListener, NotificationMessageDispatcher {

    /**
     * Starts as foreground, so messages are dispatched at once until setForeground(true) is first
     * called.
     */
    private val foregroundState = MutableStateFlow(true)
    private val pendingMessages = ConcurrentLinkedQueue<NotificationMessage>()

    private val messageProcessedChannel =
        Channel<Result<NotificationDispatcherProcessingEvent>>(Channel.UNLIMITED)
    /**
     * A channel-backed flow: each result goes to only one collector, and an unlimited buffer holds
     * results until one collects them.
     */
    override val messageProcessedResult = messageProcessedChannel.receiveAsFlow()

    init {
        coroutineScope.launch {
            // collectLatest cancels a drain still in progress when the state changes; since
            // StateFlow skips equal values, setting foreground twice in a row does not start a
            // second drain.
            foregroundState.collectLatest { isForeground ->
                if (!isForeground) return@collectLatest
                while (pendingMessages.isNotEmpty()) pendingMessages.poll()?.also { message ->
                    dispatchMsg(message)
                }
            }
        }
    }

    /**
     * The parameter means background, so setForeground(true) stores false and setForeground(false)
     * stores true and triggers a drain.
     */
    override fun setForeground(background: Boolean) {
        foregroundState.update { !background }
    }

    override suspend fun dispatch(message: NotificationMessage?) {
        val isForegroundContextView = foregroundState.value
        // Only a premium message arriving in the background is held back; for example, a
        // NEW_MUTUAL_MATCH in the background is still dispatched right away.
        if (message?.messengerAppNotificationType == "USER_BECAME_PREMIUM"
            && !isForegroundContextView
        ) {
            pendingMessages.add(message)
        } else {
            dispatchMsg(message)
        }
    }

    /**
     * Each known type calls its handler and then records a success; the two premium and
     * match-unlock types use their own event objects, while the other three share
     * NotificationDispatcherProcessing.
     */
    private suspend fun dispatchMsg(message: NotificationMessage?) {
        val result: Result<NotificationDispatcherProcessingEvent> = when (message?.messengerAppNotificationType) {
            "USER_BECAME_PREMIUM" -> {
                userBecamePremiumHandler(message)
                Result.Success(UserBecamePremiumNotificationDispatcherProcessing)
            }

            "USER_RECEIVED_MATCHUNLOCKS" -> {
                userReceivedMatchUnlocksHandler(message)
                Result.Success(UserReceivedMatchUnlockNotificationDispatcherProcessing)
            }

            "RECEIVED" -> {
                newMessageHandler(message)
                Result.Success(NotificationDispatcherProcessing)
            }

            "NEW_USER_ON_INCOMING_MATCH_REQUEST_LIST" -> {
                newUserOnIxnoTroListHandler(message)
                Result.Success(NotificationDispatcherProcessing)
            }

            "NEW_MUTUAL_MATCH" -> {
                newMutualMatchHandler(message)
                Result.Success(NotificationDispatcherProcessing)
            }

            else -> {
                // A null message or a null type lands here as well, and orEmpty turns the null
                // type into an empty string for the exception.
                Result.Error(UnsupportedNotificationTypeException(message?.messengerAppNotificationType.orEmpty()))
            }
        }
        // On an unlimited channel this send does not suspend, so dispatch returns without waiting
        // for a collector.
        messageProcessedChannel.trySend(result)
    }
}
