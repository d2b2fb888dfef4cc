package de.bravivan.notification.contract.tracking.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * What is tracked about a push; travels with the notification's intent under "pushTrackingData".
 */
@Parcelize
data class PushNotificationTrackingData(
    val messengerAppNotificationType: String,
    val chiffre: String,
    val textKey: String,
    val campaignId: String?,
) : Parcelable
