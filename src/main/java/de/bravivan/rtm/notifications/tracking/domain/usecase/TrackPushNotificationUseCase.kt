/*
 * Declares one suspending call that tracks a push notification from its tracking data and the kind
 * of tracking event.
 */
package de.bravivan.rtm.notifications.tracking.domain.usecase

import de.bravivan.rtm.notifications.tracking.domain.model.PushNotificationTrackingData
import de.bravivan.rtm.notifications.tracking.domain.model.PushNotificationTrackingEventType

interface TrackPushNotificationUseCase {
    suspend operator fun invoke(data: PushNotificationTrackingData, type: PushNotificationTrackingEventType)
}
