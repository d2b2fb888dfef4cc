/*
 * PushNotification as a data class; imageUrl reads image_url, so both always hold the same value.
 */
package de.bravivan.notification.view.model

import de.bravivan.notification.contract.view.model.PushNotification

data class PushNotificationImpl(
    override val chiffre: String,
    override val messageId: String,
    override val messengerAppNotificationType: String,
    override val textKey: String,
    override val locText: String?,
    override val locDiscount: String,
    override val campaignId: String?,
    override val textArg: String,
    val image_url: String?,
) : PushNotification {
    override val imageUrl: String?
        get() = image_url
}
