package de.bravivan.rtm.notifications.settings.data.local.model

import com.squareup.moshi.JsonClass

/**
 * The stored form of the member's notification options. Not in the first commit; written from its moshi
 * adapter (`UserNotificationOptionsEntityJsonAdapter`: five booleans, each with a default). The defaults are
 * the ones `UserNotificationOptionsRepositoryImpl` falls back to when nothing could be loaded (all on).
 */
@JsonClass(generateAdapter = true)
data class UserNotificationOptionsEntity(
    val marketing: Boolean = true,
    val messageReceived: Boolean = true,
    val newVisitor: Boolean = true,
    val guidanceActivity: Boolean = true,
    val briveTro: Boolean = true,
)
