/*
 * Read-only view of a push; locText, campaignId and imageUrl may be absent, and every other field
 * is required.
 */
package de.bravivan.notification.contract.view.model

/**
 * Content of a received push, read from its data map.
 */
interface PushNotification {
    val chiffre: String
    val messageId: String
    val messengerAppNotificationType: String
    val textKey: String
    val locText: String?
    val locDiscount: String
    val campaignId: String?
    val textArg: String
    val imageUrl: String?
}
