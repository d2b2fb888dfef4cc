/*
 * Declares the one suspending call that hands a legacy push tracking event to the remote side.
 */
package notification.tracking.data

import de.bravivan.notification.tracking.domain.model.LegacyPushNotificationTrackingEvent

/**
 * Sends push tracking events to the server.
 */
interface PushNotificationTrackingRemoteDataSource {
    suspend fun track(event: LegacyPushNotificationTrackingEvent)
}
