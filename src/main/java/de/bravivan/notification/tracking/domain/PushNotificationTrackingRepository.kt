/*
 * Contract for reporting registration reminder push events, one
 * LegacyPushNotificationTrackingEvent per call.
 */
package de.bravivan.notification.tracking.domain

import de.bravivan.notification.tracking.domain.model.LegacyPushNotificationTrackingEvent

interface PushNotificationTrackingRepository {
    suspend fun trackRegistrationReminderPushNotification(event: LegacyPushNotificationTrackingEvent)
}
