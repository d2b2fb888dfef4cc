/*
 * Binds a rejection message row through data binding. Each bind builds an item model that holds
 * the callbacks and the message, and a header model made by the factory from the same message.
 * Both are set on the binding before pending bindings are flushed.
 */
package messaging.holder

import de.bravivan.messaging.base.view.model.MessageListItem
import messaging.MessageGroupHeaderFactory
import messaging.RejectionMessageItem
import messaging.callbacks.MessageFilter
import messaging.callbacks.MessagingCallbacks
import de.bravivan.messaging.databinding.ListitemMessagegroupRejectionBinding as RejectionMessageBinding
import de.bravivan.core.android.recyclerview.TypedListItemViewHolder as BaseViewHolder

internal class RejectionMessageViewHolder(
    private val binding: RejectionMessageBinding,
    private val clickListener: MessagingCallbacks,
    private val longClickListener: MessageFilter,
    private val generalMessageGroupViewModelFactory: MessageGroupHeaderFactory
) : BaseViewHolder<MessageListItem.Rejection>(binding.root) {

    override fun bind(element: MessageListItem.Rejection) {
        val item = RejectionMessageItem(
            adapterPosition = ::getAbsoluteAdapterPosition,
            clickListener = clickListener,
            longClickListener = longClickListener,
            message = element.message
        )
        // The header comes from the same message as the item, so both always describe one element.
        val headerViewModel = generalMessageGroupViewModelFactory.create(element.message)
        with(binding) {
            header = headerViewModel
            itemModel = item
            // Applies header and item at once, so the recycled row never mixes data from two
            // bindings.
            executePendingBindings()
        }
    }
}
