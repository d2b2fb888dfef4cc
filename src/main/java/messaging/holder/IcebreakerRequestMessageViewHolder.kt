/*
 * Renders an icebreaker request row of the message list by putting Compose content into the
 * binding's ComposeView. Each bind sets new content wrapped in DlsTheme. A tap passes the
 * element's message to MessagingCallbacks.onMessageSent. A long press passes the row's adapter
 * position and the message to MessageFilter.matches.
 */
package messaging.holder

import app.ui.theme.DlsTheme
import de.bravivan.core.android.recyclerview.TypedListItemViewHolder as BaseViewHolder
import de.bravivan.messaging.base.view.model.MessageListItem
import de.bravivan.messaging.databinding.ListitemMessagegroupIcebreakerRequestBinding
import messaging.callbacks.MessageFilter
import messaging.callbacks.MessagingCallbacks
import messaging.compose.IcebreakerRequestMessageItem

/** An icebreaker request (written from MessageGroupViewHolderFactory): a tap hands the message to the callbacks. */
internal class IcebreakerRequestMessageViewHolder(
    private val binding: ListitemMessagegroupIcebreakerRequestBinding,
    private val clickListener: MessagingCallbacks,
    private val longClickListener: MessageFilter
) : BaseViewHolder<MessageListItem.IcebreakerRequest>(binding.root) {

    override fun bind(element: MessageListItem.IcebreakerRequest) {
        // setContent replaces the previous composition, so a recycled holder shows only the
        // element from its latest bind.
        binding.composeView.setContent {
            DlsTheme {
                // absoluteAdapterPosition is read when the long press happens, not at bind time,
                // so it follows moves of the row; for a row that is no longer bound it is
                // RecyclerView.NO_POSITION.
                IcebreakerRequestMessageItem(
                    item = element,
                    onClick = { clickListener.onMessageSent(element.message) },
                    onLongClick = { longClickListener.matches(absoluteAdapterPosition, element.message) }
                )
            }
        }
    }
}
