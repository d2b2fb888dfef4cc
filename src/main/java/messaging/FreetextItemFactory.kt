/*
 * Always builds a FreetextMessageItem behind the FreetextItemBase type.
 */
package messaging

import messaging.callbacks.MessageFilter
import messaging.callbacks.MessagingCallbacks
import de.bravivan.messaging.base.view.model.MessageListItem.Freetext

internal class FreetextItemFactory {
    /**
     * The freetext comes last here, as in FreetextMessageItem's constructor, even though
     * FreetextItemBase takes it first.
     */
    fun create(
        adapterPosition: () -> Int,
        clickListener: MessagingCallbacks,
        longClickListener: MessageFilter,
        freeText: Freetext
    ): FreetextItemBase = FreetextMessageItem(
        adapterPosition,
        clickListener,
        longClickListener,
        freeText
    )
}
