/*
 * Turns each legacy event into a request with the mapper and sends it through the tracking API,
 * returning once the API call completes.
 */
package notification.tracking.data

import de.bravivan.notification.tracking.data.remote.api.PushNotificationTrackingApi
import de.bravivan.notification.tracking.data.remote.model.PushNotificationModelToRequestMapper
import de.bravivan.notification.tracking.domain.model.LegacyPushNotificationTrackingEvent

class PushNotificationTrackingRemoteDataSourceImpl(
    private val api: PushNotificationTrackingApi,
    private val mapper: PushNotificationModelToRequestMapper,
) : PushNotificationTrackingRemoteDataSource {
    override suspend fun track(event: LegacyPushNotificationTrackingEvent) {
        // Mapping runs before the network call, and nothing here catches errors, so a failure in
        // either reaches the caller.
        api.trackPushNotification(mapper.map(event))
    }
}
