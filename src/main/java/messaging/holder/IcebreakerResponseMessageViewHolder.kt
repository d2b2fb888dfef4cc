/*
 * Shows an icebreaker result row: on every bind the binding's ComposeView gets an
 * IcebreakerResponseMessageItem inside DlsTheme. A tap forwards the message to
 * MessagingCallbacks.onMessageSent, and a long press forwards the current adapter position and the
 * message to MessageFilter.matches.
 */
package messaging.holder

import app.ui.theme.DlsTheme
import de.bravivan.core.android.recyclerview.TypedListItemViewHolder as BaseViewHolder
import de.bravivan.messaging.base.view.model.MessageListItem
import de.bravivan.messaging.databinding.ListitemMessagegroupIcebreakerResponseBinding
import messaging.callbacks.MessageFilter
import messaging.callbacks.MessagingCallbacks
import messaging.compose.IcebreakerResponseMessageItem

/** An icebreaker's result message (written from MessageGroupViewHolderFactory): a tap hands the message to the callbacks. */
internal class IcebreakerResponseMessageViewHolder(
    private val binding: ListitemMessagegroupIcebreakerResponseBinding,
    private val clickListener: MessagingCallbacks,
    private val longClickListener: MessageFilter
) : BaseViewHolder<MessageListItem.IcebreakerResponse>(binding.root) {

    override fun bind(element: MessageListItem.IcebreakerResponse) {
        binding.composeView.setContent {
            DlsTheme {
                // Both lambdas capture this bind's element, while the position is looked up only
                // when the long press fires, so a moved row reports its new place.
                IcebreakerResponseMessageItem(
                    item = element,
                    onClick = { clickListener.onMessageSent(element.message) },
                    onLongClick = { longClickListener.matches(absoluteAdapterPosition, element.message) }
                )
            }
        }
    }
}
