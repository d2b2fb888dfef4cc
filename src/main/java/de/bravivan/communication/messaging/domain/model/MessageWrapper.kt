/*
 * Pairs a Message with a JalmeZa value, each defaulting to a new instance.
 */
package de.bravivan.communication.messaging.domain.model

import de.bravivan.communication.contract.rights.domain.model.JalmeZa

data class MessageWrapper(
    val message: Message = Message(),
    val rights: JalmeZa = JalmeZa()
)
