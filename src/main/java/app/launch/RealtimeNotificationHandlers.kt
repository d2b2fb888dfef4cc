/*
 * Four NotificationHandler implementations, each calling one or two injected use cases or a
 * repository. None reads the message, so two notifications of the same kind trigger the same work
 * twice.
 */
package app.launch

import de.bravivan.chats.contract.domain.usecase.RequestChatListRefreshUseCase
import de.bravivan.contract.messaging.base.domain.usecase.TriggerLoadUnreadMessageAndNewMatchRequestCountUseCase
import de.bravivan.contract.quatevel.domain.usecase.LoadProfileUnlocksUseCase
import de.bravivan.matchrequest.incoming.domain.NewIncomingMatchRequestsAvailableRepository
import de.bravivan.notification.contract.domain.NotificationHandler
import de.bravivan.payment.contract.domain.usecase.LoadPaywallSubscriptionStatusUseCase
import de.bravivan.rtm.notifications.domain.model.NotificationMessage

/**
 * The handlers [NotificationMessageDispatcherImpl] hands the realtime notifications to while the
 * app is open: each refreshes what the notification changed.
 */

/** A new message or a mutual match: the chat list and the unread count load again. */
class NewMessageRealtimeHandler(
    private val requestChatListRefresh: RequestChatListRefreshUseCase,
    private val triggerLoadUnreadMessageCount: TriggerLoadUnreadMessageAndNewMatchRequestCountUseCase,
) : NotificationHandler {
    override suspend fun invoke(message: NotificationMessage) {
        // The unread count load is triggered only after the refresh call returns.
        requestChatListRefresh()
        triggerLoadUnreadMessageCount()
    }
}

/** A new member on the incoming request list: the requests badge counts one more. */
class NewIxnoTroRealtimeHandler(
    private val repository: NewIncomingMatchRequestsAvailableRepository,
) : NotificationHandler {
    /**
     * Adds one per notification, so a repeated notification counts twice.
     */
    override suspend fun invoke(message: NotificationMessage) = repository.increaseNewMatchRequestsCount()
}

/** The member became premium: the subscription status loads again. */
class UserBecamePremiumRealtimeHandler(
    private val loadSubscriptionStatus: LoadPaywallSubscriptionStatusUseCase,
) : NotificationHandler {
    /**
     * Reloads the status on every such notification, even when the member is already premium.
     */
    override suspend fun invoke(message: NotificationMessage) = loadSubscriptionStatus()
}

/** The member received profile unlocks: their amount loads again. */
class MatchUnlocksRealtimeHandler(
    private val loadProfileUnlocks: LoadProfileUnlocksUseCase,
) : NotificationHandler {
    /**
     * Reloads rather than adds, so the amount comes from the loaded data, not from the message.
     */
    override suspend fun invoke(message: NotificationMessage) = loadProfileUnlocks()
}
