package fallback

import pushnotification.handler.PushNotificationHandler

/**
 * Builds the notification for push types no other handler supports.
 */
interface FallbackNotificationHandler : PushNotificationHandler
