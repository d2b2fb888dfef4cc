/*
 * Holds one member entry: its UUID id, plus optional custom data and type.
 */
package com.pubnub.api.models.server.objects_api

data class MemberInput(
        val uuid: UUIDId,
        val custom: Any? = null,
        val type: String? = null
)
