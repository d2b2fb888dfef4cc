package de.bravivan.messenger.unreadmessagecount.data.remote.model

import kotlinx.serialization.Serializable

/** GET /user/unreadmessagecount. */
@Serializable
data class UnreadMessageCountResponse(
    val unreadMessageCount: Int = 0,
)
