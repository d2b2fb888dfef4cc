/*
 * Tracks push notifications by passing each registration reminder event straight to the remote
 * data source, with no transformation and no local state.
 */
package notification.tracking.data

import de.bravivan.notification.tracking.domain.PushNotificationTrackingRepository
import de.bravivan.notification.tracking.domain.model.LegacyPushNotificationTrackingEvent

class RemotePushNotificationTrackingRepository(
    private val remoteDataSource: PushNotificationTrackingRemoteDataSource
): PushNotificationTrackingRepository {
    override suspend fun trackRegistrationReminderPushNotification(event: LegacyPushNotificationTrackingEvent) {
        // Suspends until the data source call returns, and any exception it throws reaches the
        // caller.
        remoteDataSource.track(event)
    }
}
