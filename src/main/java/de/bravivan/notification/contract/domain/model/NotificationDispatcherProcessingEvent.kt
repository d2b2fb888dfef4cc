package de.bravivan.notification.contract.domain.model

/**
 * What dispatching a realtime notification led to.
 */
sealed class NotificationDispatcherProcessingEvent {
    /** The message went to its handler; the screens have nothing more to do. */
    object NotificationDispatcherProcessing : NotificationDispatcherProcessingEvent()

    /** The user became premium. */
    object UserBecamePremiumNotificationDispatcherProcessing : NotificationDispatcherProcessingEvent()

    /** The user received match unlocks. */
    object UserReceivedMatchUnlockNotificationDispatcherProcessing : NotificationDispatcherProcessingEvent()
}
