/*
 * Turns a LegacyPushNotificationTrackingEvent into the request body by copying its three fields
 * unchanged.
 */
package de.bravivan.notification.tracking.data.remote.model

import de.bravivan.notification.tracking.domain.model.LegacyPushNotificationTrackingEvent

class PushNotificationModelToRequestMapper {
    fun map(event: LegacyPushNotificationTrackingEvent) = PushNotificationTrackingRequest(
        campaignId = event.campaignId,
        messengerAppNotificationType = event.messengerAppNotificationType,
        pushNotificationActionType = event.pushNotificationActionType,
    )
}
