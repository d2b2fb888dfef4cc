/*
 * Contract for the one-line status text of a chat row, built from the last message subject, the
 * contact status and the scam flags.
 */
package app.chatlist

import de.bravivan.chats.contract.domain.model.ContactStatus
import de.bravivan.chats.contract.domain.model.ScamType

interface ChatStatusFactory {
    fun buildStatusText(
        contactStatusText: String?,
        isOutgoingMessage: Boolean,
        contactStatus: ContactStatus,
        isScammer: Boolean,
        scamType: ScamType,
    ): String
}
