/*
 * Base list item for a possibly null Message: it picks a background and a direction-based icon,
 * and forwards clicks and long clicks to the callbacks only when a message exists.
 */
package messaging

import resources.CategoryResIds
import de.bravivan.communication.contract.messaging.domain.model.Message
import messaging.callbacks.MessageFilter
import messaging.callbacks.MessagingCallbacks
import messagingresources.MessageItemResIds

internal open class MessageItem(
    private val message: Message?,
    private val adapterPosition: () -> Int,
    private val clickListener: MessagingCallbacks,
    private val longClickListener: MessageFilter?
) {

    open val backgroundRes: Int = MessageItemResIds.defaultBackground
    /**
     * A null message counts as outgoing, because only isIncoming == true selects the incoming
     * icon.
     */
    open val iconRes: Int? =
        if (message?.isIncoming == true) CategoryResIds.iconIncoming else CategoryResIds.iconOutgoing

    fun onClick() {
        message?.let {
            clickListener.onMessageSent(it)
        }
    }

    /**
     * Returns true, marking the long click handled, whenever a message exists, even when there is
     * no filter; a null message returns false. The adapter position is read before the check in
     * both cases.
     */
    fun onLongClick(): Boolean {
        val position = adapterPosition.invoke()
        return if (message != null) {
            longClickListener?.matches(position, message)
            true
        } else {
            false
        }
    }
}
