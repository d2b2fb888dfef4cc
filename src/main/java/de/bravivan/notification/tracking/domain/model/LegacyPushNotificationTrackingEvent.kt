package de.bravivan.notification.tracking.domain.model

/**
 * A push event of a campaign; the action type is the name of the tracking event type, e.g.
 * "RECEIVED".
 */
data class LegacyPushNotificationTrackingEvent(
    val campaignId: String,
    val messengerAppNotificationType: String,
    val pushNotificationActionType: String,
)
