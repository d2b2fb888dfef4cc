/*
 * A single-method predicate on a message and its position, so a lambda can implement it.
 */
package messaging.callbacks

import de.bravivan.communication.contract.messaging.domain.model.Message

fun interface MessageFilter {
    fun matches(position: Int, message: Message): Boolean
}
