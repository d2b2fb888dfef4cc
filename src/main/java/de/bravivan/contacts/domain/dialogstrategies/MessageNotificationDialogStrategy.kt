/*
 * Decides whether the contact list should offer a message notification dialog. It weighs system
 * notification permission, the user's message-received option and the event engine's state for
 * MESSAGE_RECEIVED, and it ignores params.
 */
package de.bravivan.contacts.domain.dialogstrategies

import androidx.core.app.NotificationManagerCompat
import bj.EventEngine
import de.bravivan.contacts.domain.dialogstrategies.model.ContactListDialogStrategyParams
import de.bravivan.contacts.domain.dialogstrategies.model.ContactListDialogStrategyResult
import r60.UserNotificationOptionsDataSource
import sf.EventIds

class MessageNotificationDialogStrategy(
    private val eventEngine: EventEngine,
    private val notificationManager: NotificationManagerCompat,
    private val userNotificationOptionsDataSource: UserNotificationOptionsDataSource
) : ContactListDialogStrategy {
    override suspend fun invoke(params: ContactListDialogStrategyParams): ContactListDialogStrategyResult {
        val eventId = EventIds.MESSAGE_RECEIVED
        // Qualifies when message notifications are off, either system-wide or in the user's
        // options, and the event is available and not yet shown. Example: system enabled, option
        // off, available, not shown gives MessageNotification; if already shown, None.
        val shouldDisplayMessageNotification =
            (!notificationManager.areNotificationsEnabled() || !userNotificationOptionsDataSource.getOptions()
                .isMessageReceivedEnabled()) && eventEngine.isEventAvailable(eventId) && !eventEngine.hasBeenShown(
                eventId
            )

        return if (shouldDisplayMessageNotification) {
            ContactListDialogStrategyResult.MessageNotification
        } else {
            ContactListDialogStrategyResult.None
        }
    }
}
