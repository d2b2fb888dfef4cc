package de.bravivan.rtm.notifications.settings.data.remote.model

import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable

/**
 * The user's notification options as the backend answers them; a missing option is off.
 */
@JsonClass(generateAdapter = true)
@Serializable
data class UserNotificationOptionsResponseInternal(
    val marketing: Boolean = false,
    val messageReceived: Boolean = false,
    val newVisitor: Boolean = false,
    val guidanceActivity: Boolean = false,
    val briveTro: Boolean = false,
)
