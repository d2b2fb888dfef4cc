/*
 * Holds the options under a single userNotificationOptions field, so the POST body nests them one
 * level deep.
 */
package de.bravivan.rtm.notifications.settings.data.remote.model

import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable

@JsonClass(generateAdapter = true)
@Serializable
data class UserNotificationOptionsRequest(
    val userNotificationOptions: UserNotificationOptionsRequestInternal
)
