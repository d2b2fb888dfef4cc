package de.bravivan.rtm.notifications.settings.data.remote.model

import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable

/**
 * The user's notification options as the app sends them.
 */
@JsonClass(generateAdapter = true)
@Serializable
data class UserNotificationOptionsRequestInternal(
    val marketing: Boolean,
    val messageReceived: Boolean,
    val newVisitor: Boolean,
    val guidanceActivity: Boolean,
    val briveTro: Boolean,
)
