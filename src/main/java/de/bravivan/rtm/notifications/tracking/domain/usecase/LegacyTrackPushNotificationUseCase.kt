/*
 * Sends tracking events for registration-reminder push notifications to the repository, carrying
 * the campaign id, the notification type and the name of the tracking event type; other
 * notification types go to NotificationTrackingFallback.report() instead.
 */
package de.bravivan.rtm.notifications.tracking.domain.usecase

import fallback.NotificationTrackingFallback
import de.bravivan.notification.tracking.domain.PushNotificationTrackingRepository
import de.bravivan.notification.tracking.domain.model.LegacyPushNotificationTrackingEvent
import de.bravivan.notification.contract.tracking.domain.model.PushNotificationTrackingData
import de.bravivan.notification.contract.tracking.domain.model.PushNotificationTrackingEventType

class LegacyTrackPushNotificationUseCase(private val trackingRepository: PushNotificationTrackingRepository) {

    suspend operator fun invoke(data: PushNotificationTrackingData, type: PushNotificationTrackingEventType) {
        // Without a campaign id the call returns before anything is tracked or reported to the
        // fallback.
        val campaignId = data.campaignId ?: return
        val messengerAppNotificationType = data.messengerAppNotificationType
        val event = LegacyPushNotificationTrackingEvent(
            campaignId = campaignId,
            messengerAppNotificationType = messengerAppNotificationType,
            pushNotificationActionType = type.name
        )

        // A null notification type falls to the fallback branch.
        when (event.messengerAppNotificationType) {
            "REGISTRATION_REMINDER" -> trackingRepository.trackRegistrationReminderPushNotification(event)
            else -> NotificationTrackingFallback.report()
        }
    }
}
