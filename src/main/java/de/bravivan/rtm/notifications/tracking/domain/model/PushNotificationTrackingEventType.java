/*
 * Names three push notification tracking events: opened, displayed and received.
 */
package de.bravivan.rtm.notifications.tracking.domain.model;

public enum PushNotificationTrackingEventType {
    OPENED,
    DISPLAYED,
    RECEIVED
}
