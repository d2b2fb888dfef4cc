/*
 * List item for a rejection message. The non-null message gives MessageItem its icon and click
 * handling, and the text and its colour follow the message and its direction.
 */
package messaging

import resources.CategoryResIds
import de.bravivan.communication.contract.messaging.domain.model.Message
import messaging.callbacks.MessageFilter
import messaging.callbacks.MessagingCallbacks

internal class RejectionMessageItem(
    adapterPosition: () -> Int,
    clickListener: MessagingCallbacks,
    longClickListener: MessageFilter,
    message: Message.RejectionMessage
) : MessageItem(message, adapterPosition, clickListener, longClickListener) {

    val text: String = message.text
    val textColorRes: Int = if (message.isIncoming) {
        CategoryResIds.textColorIncoming
    } else {
        CategoryResIds.textColorOutgoing
    }
}
