/*
 * Holds the date formatter so callers pass only a Message; each create call builds a new
 * MessageGroupHeader that shares that formatter.
 */
package messaging

import dateformat.FormattedDateStringProvider
import de.bravivan.communication.contract.messaging.domain.model.Message

class MessageGroupHeaderFactory(private val formattedDateStringProvider: FormattedDateStringProvider) {

    fun create(typedMessageGroup: Message): MessageGroupHeader = MessageGroupHeader(
        formattedDateStringProvider = formattedDateStringProvider,
        messageGroup = typedMessageGroup
    )
}
