/*
 * Binds a free-text row through data binding: the header model and the item model are set on the
 * binding, then applied at once. The header comes from the injected factory, and the item carries
 * the click and long-click callbacks.
 */
package messaging.holder

import de.bravivan.core.android.recyclerview.TypedListItemViewHolder as BaseViewHolder
import de.bravivan.messaging.base.view.model.MessageListItem
import de.bravivan.messaging.databinding.ListitemMessagegroupFreetextBinding
import messaging.FreetextItemFactory
import messaging.MessageGroupHeaderFactory
import messaging.callbacks.MessageFilter
import messaging.callbacks.MessagingCallbacks

/**
 * A free-text message (written from MessageGroupViewHolderFactory, as RejectionMessageViewHolder
 * binds its message): its group header and its item, which handles taps on a blurred text.
 */
internal class FreetextMessageViewHolder(
    private val binding: ListitemMessagegroupFreetextBinding,
    private val clickListener: MessagingCallbacks,
    private val longClickListener: MessageFilter,
    private val generalMessageGroupViewModelFactory: MessageGroupHeaderFactory
) : BaseViewHolder<MessageListItem.Freetext>(binding.root) {

    override fun bind(element: MessageListItem.Freetext) {
        with(binding) {
            header = generalMessageGroupViewModelFactory.create(element.message)
            // The position getter is passed as a function reference, so the item reads the
            // holder's current adapter position at click time, not the position it had at bind.
            itemModel = FreetextItemFactory().create(::getAbsoluteAdapterPosition, clickListener, longClickListener, element)
            // Applies the bindings now instead of on the next frame, so a recycled row doesn't
            // briefly show the previous message.
            executePendingBindings()
        }
    }
}
