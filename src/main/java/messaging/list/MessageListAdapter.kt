/*
 * Shows typed message items in a RecyclerView, diffed by MessageListDiffCallback, with view types
 * and holders both supplied by MessageGroupViewHolderFactory, which also receives the three
 * listeners. One remembered position tracks selection; selectPosition sends
 * MessageSelectionPayload updates so rows only toggle isSelected instead of rebinding.
 */
package messaging.list

import util.CollectionExtensions

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter

import de.bravivan.messaging.base.view.model.TypedMessageListItem

import de.bravivan.core.android.recyclerview.TypedListItemViewHolder

import messaging.callbacks.MessageFilter
import messaging.callbacks.MessagingCallbacks
import messaging.callbacks.PhotoTeaserClickListener

import app.settings.MessageGroupViewHolderFactory

class MessageListAdapter(
    private val messageItemClickListener: MessagingCallbacks,
    private val messageItemLongClickListener: MessageFilter,
    private val photoTeaserClickListener: PhotoTeaserClickListener,
    private val messageItemTypeFactory: MessageGroupViewHolderFactory,
) : ListAdapter<TypedMessageListItem, TypedListItemViewHolder<TypedMessageListItem>>(MessageListDiffCallback()) {

    override fun onBindViewHolder(holder: TypedListItemViewHolder<TypedMessageListItem>, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    /**
     * Each item picks its view type by asking the factory, so these numbers must match what
     * createViewHolder accepts.
     */
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        return item.type(messageItemTypeFactory)
    }

    override fun onBindViewHolder(
        holder: TypedListItemViewHolder<TypedMessageListItem>,
        position: Int,
        payloads: List<Any>,
    ) {
        // Only the first payload is inspected; a selection payload just flips isSelected, while
        // any other payload, or none, falls back to a full bind.
        val payload = CollectionExtensions.firstOrNull(payloads)
        if (payload is MessageSelectionPayload) {
            holder.itemView.isSelected = payload.selected
        } else {
            onBindViewHolder(holder, position)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): TypedListItemViewHolder<TypedMessageListItem> {
        val layoutInflater = LayoutInflater.from(parent.context)
        return messageItemTypeFactory.createViewHolder(viewType, parent, layoutInflater, messageItemClickListener, messageItemLongClickListener, photoTeaserClickListener) as TypedListItemViewHolder<TypedMessageListItem>
    }

    private var selectedPosition: Int = -1

    fun selectPosition(position: Int) {
        // Moving the selection unselects the old row before marking the new one; e.g. going from 3
        // to 5 notifies 3 with false, then 5 with true.
        if (selectedPosition != position) {
            notifyItemChanged(selectedPosition, MessageSelectionPayload(selected = false))
        }
        notifyItemChanged(position, MessageSelectionPayload(selected = true))
        selectedPosition = position
    }
}
