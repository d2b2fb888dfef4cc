/*
 * Body of the push tracking POST, serialized field by field under these names.
 */
package de.bravivan.notification.tracking.data.remote.model

import kotlinx.serialization.Serializable

@Serializable
data class PushNotificationTrackingRequest(
    val campaignId: String,
    val messengerAppNotificationType: String,
    val pushNotificationActionType: String,
)
