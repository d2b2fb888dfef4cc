/*
 * Maps the push's type string to the matching flag of the user's options.
 */
package notification

import de.bravivan.contract.rtm.notifications.settings.domain.usecases.GetUserNotificationOptionsUseCase
import de.bravivan.notification.contract.view.model.PushNotification

/**
 * A push is shown unless the user switched off notifications of its type in the notification
 * options; the stored options are used, no reload is forced.
 */
class UserNotificationDecider(
    private val getUserNotificationOptions: GetUserNotificationOptionsUseCase
) {
    suspend fun shouldShowNotification(pushNotification: PushNotification): Boolean {
        val options = getUserNotificationOptions(forceRefresh = false)
        // The options are loaded before the type is looked at, so every call reads them. Only
        // RECEIVED and NEW_VISITOR are checked; any other type is shown. Example: a NEW_VISITOR
        // push with newVisitor false returns false.
        return when (pushNotification.messengerAppNotificationType) {
            "RECEIVED" -> options.messageReceived
            "NEW_VISITOR" -> options.newVisitor
            else -> true
        }
    }
}
