/*
 * Decides whether the chat list should prompt about message notifications. The prompt is due when
 * system notifications are off for the app or the user's message-received option is off, and the
 * event engine also reports the dialog event as not seen in the last 24 hours and not disabled.
 */
package de.bravivan.chats.domain.dialogstrategies

import app.zenvelin.EventEngine
import de.bravivan.chats.domain.dialogstrategies.model.ChatListDialogStrategyParams
import de.bravivan.chats.domain.dialogstrategies.model.ChatListDialogStrategyResult
import de.bravivan.contract.rtm.notifications.settings.domain.usecases.GetUserNotificationOptionsUseCase
import events.ButtonType
import androidx.core.app.NotificationManagerCompat

internal class MessageNotificationDialogStrategy(
    private val eventEngine: EventEngine,
    private val notificationManager: NotificationManagerCompat,
    private val getUserNotificationOptions: GetUserNotificationOptionsUseCase
) : ChatListDialogStrategy {
    override suspend operator fun invoke(params: ChatListDialogStrategyParams): ChatListDialogStrategyResult {
        val event = ButtonType.messageNotificationDialog
        val isConditionMet = !notificationManager.areNotificationsEnabled() ||
            !getUserNotificationOptions(forceRefresh = false).isMessageReceivedEnabled()
        // Any failed gate gives None; for example, notifications off but the dialog shown an hour
        // ago still gives None.
        return if (!isConditionMet || !eventEngine.occurredNotInLast24Hours(event) || eventEngine.isDisabled(event)) {
            ChatListDialogStrategyResult.None
        } else {
            ChatListDialogStrategyResult.MessageNotification
        }
    }
}
