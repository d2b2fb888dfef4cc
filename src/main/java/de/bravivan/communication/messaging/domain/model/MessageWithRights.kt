/*
 * Pairs one message with a JalmeZa; neither field may be null.
 */
package de.bravivan.communication.messaging.domain.model

import de.bravivan.communication.contract.messaging.domain.model.Message
import de.bravivan.communication.contract.rights.domain.model.JalmeZa

data class MessageWithRights(
    val message: Message,
    val jalmeZa: JalmeZa,
)
