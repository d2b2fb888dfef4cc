package de.bravivan.contract.messaging.screen.view.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * What the conversation screen opens with: the partner's chiffre and whether a push notification
 * led there.
 */
@Parcelize
data class ConversationFragmentArgs(
    val userId: String,
    val fromPushNotification: Boolean = false,
) : Parcelable
