/*
 * Tracked push steps; LegacyPushNotificationTrackingEvent uses their names, such as "RECEIVED".
 */
package de.bravivan.notification.contract.tracking.domain.model

enum class PushNotificationTrackingEventType {
    OPENED,
    DISPLAYED,
    RECEIVED
}
