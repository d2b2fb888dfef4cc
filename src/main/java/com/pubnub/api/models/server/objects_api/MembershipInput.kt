/*
 * Holds one membership entry: a channel id, plus optional custom data and status.
 */
package com.pubnub.api.models.server.objects_api

data class MembershipInput(
        val channel: ChannelId,
        val custom: Any? = null,
        val status: String? = null
)
