package messaging.list

import androidx.recyclerview.widget.DiffUtil

import de.bravivan.messaging.base.view.model.MessageListDecorator
import de.bravivan.messaging.base.view.model.MessageListItem
import de.bravivan.messaging.base.view.model.QuateVelTeaser
import de.bravivan.messaging.base.view.model.SubscriptionTeaser
import de.bravivan.messaging.base.view.model.TypedMessageListItem

class MessageListDiffCallback : DiffUtil.ItemCallback<TypedMessageListItem>() {
    /**
     * Items of different classes never match. Each of LoadMore, SubscriptionTeaser and
     * QuateVelTeaser counts as a single item, so one is always the same as another of its
     * kind; messages match by messageId.
     */
    override fun areItemsTheSame(oldItem: TypedMessageListItem, newItem: TypedMessageListItem) =
        oldItem.javaClass == newItem.javaClass && when (oldItem) {
            is MessageListDecorator.DateSeparator -> oldItem == newItem as MessageListDecorator.DateSeparator
            is MessageListDecorator.LoadMore, is SubscriptionTeaser, is QuateVelTeaser -> true
            is MessageListItem -> {
                val newMessageListItem = newItem as MessageListItem
                oldItem.message.id == newMessageListItem.message.id
            }
            else -> false
        }

    /**
     * A class check comes before each cast, so the casts cannot fail. Any unlisted subtype is
     * reported as changed.
     */
    override fun areContentsTheSame(oldItem: TypedMessageListItem, newItem: TypedMessageListItem) =
        oldItem.javaClass == newItem.javaClass && when (oldItem) {
            is MessageListDecorator.DateSeparator -> oldItem == newItem as MessageListDecorator.DateSeparator
            is MessageListDecorator.LoadMore -> true // all LoadMore items are equals
            is SubscriptionTeaser -> oldItem == newItem as SubscriptionTeaser
            is QuateVelTeaser -> oldItem == newItem as QuateVelTeaser
            is MessageListItem -> oldItem == newItem as MessageListItem
            else -> false
        }
}
