package de.bravivan.rtm.notifications.settings.data.remote.model

import com.squareup.moshi.JsonClass

/**
 * The body nests the options under one key, userNotificationOptions.
 */
@JsonClass(generateAdapter = true)
data class UserNotificationOptionsRequest(
    val userNotificationOptions: UserNotificationOptionsRequestInternal
)
