/*
 * Turns a push message's string data map into a PushNotificationImpl, copying each key into the
 * parameter of the same name.
 */
package de.bravivan.notification.view.model.mapper

import de.bravivan.notification.contract.view.model.PushNotification
import de.bravivan.notification.view.model.PushNotificationImpl

class FcmPushNotificationMapper {

    /**
     * Missing keys become empty strings, except locText, campaignId and image_url, which stay
     * null; a map holding only chiffre yields blank messageId and null campaignId.
     */
    fun mapDataToPushNotification(
        data: Map<String, String>
    ): PushNotification = PushNotificationImpl(
        chiffre = data["chiffre"] ?: "",
        messageId = data["messageId"] ?: "",
        messengerAppNotificationType = data["messengerAppNotificationType"]
            ?: "",
        textKey = data["textKey"] ?: "",
        locText = data["locText"],
        locDiscount = data["locDiscount"] ?: "",
        campaignId = data["campaignId"],
        textArg = data["textArg"] ?: "",
        image_url = data["image_url"]
    )

}
