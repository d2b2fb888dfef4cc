/*
 * Holds the GET response, with the options nested under a single userNotificationOptions field.
 */
package de.bravivan.rtm.notifications.settings.data.remote.model

import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable

@JsonClass(generateAdapter = true)
@Serializable
data class UserNotificationOptionsResponse(
    val userNotificationOptions: UserNotificationOptionsResponseInternal
)
