/*
 * Picks the status text for a messages result: a success with no messages gives emptyMessages, an
 * error gives genericError, and every other case, including a non-empty success, gives empty.
 */
package app.messaging.mappers

import mapping.Mapper
import de.bravivan.communication.messaging.domain.model.MessagesResult
import resources.MessagingStrings

class MessagesResultToStateMapper : Mapper<MessagesResult, Int> {
    override fun map(from: MessagesResult): Int {
        return when(from) {
            is MessagesResult.Success -> {
                if(from.observedMessages.messages.isEmpty()) MessagingStrings.emptyMessages else MessagingStrings.empty
            }
            is MessagesResult.Error -> MessagingStrings.genericError
            else -> MessagingStrings.empty
        }
    }
}
