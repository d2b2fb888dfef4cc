/*
 * Provides the abstract list item for freetext messages. It hands the freetext's message, which
 * may be null, to MessageItem for icon, click and long-click handling, and declares the look and
 * click hook that subclasses must supply.
 */
package messaging

import messaging.callbacks.MessageFilter
import messaging.callbacks.MessagingCallbacks
import de.bravivan.messaging.base.view.model.MessageListItem.Freetext

internal abstract class FreetextItemBase(
    freetext: Freetext?,
    adapterPosition: () -> Int,
    clickListener: MessagingCallbacks,
    longClickListener: MessageFilter
) : MessageItem(
    freetext?.message,
    adapterPosition,
    clickListener,
    longClickListener
) {

    abstract val bubbleBackgroundRes: Int
    abstract val textStyleRes: Int
    abstract val text: String
    abstract val dateColorRes: Int
    abstract val isBlurred: Boolean
    abstract val isObfuscated: Boolean
    abstract fun onFreetextClick()
}
