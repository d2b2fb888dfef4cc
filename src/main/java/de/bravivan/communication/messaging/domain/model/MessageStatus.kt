/*
 * Message states, serialized by constant name; this includes the literal __UNKNOWN__.
 */
package de.bravivan.communication.messaging.domain.model

import kotlinx.serialization.Serializable

@Serializable
enum class MessageStatus {
    SENT,
    RECEIVED,
    READ,
    ANSWERED,
    __UNKNOWN__,
}
