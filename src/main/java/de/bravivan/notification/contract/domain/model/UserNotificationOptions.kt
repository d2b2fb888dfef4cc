/*
 * Each flag switches one push type on or off; isMessageReceivedEnabled simply reads
 * messageReceived.
 */
package de.bravivan.notification.contract.domain.model

/**
 * The user's choice of which pushes to receive.
 */
data class UserNotificationOptions(
    val marketing: Boolean,
    val messageReceived: Boolean,
    val newVisitor: Boolean,
    val guidanceActivity: Boolean,
    val briveTro: Boolean,
) {
    fun isMessageReceivedEnabled() = messageReceived
}
