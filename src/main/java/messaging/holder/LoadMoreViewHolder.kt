/*
 * Binds the "load more" row of the message list, which needs no data from its element.
 */
package messaging.holder

import de.bravivan.messaging.base.view.model.MessageListDecorator
import de.bravivan.messaging.databinding.ListitemMessagegroupLoadMoreBinding as LoadMoreBinding
import de.bravivan.core.android.recyclerview.TypedListItemViewHolder as BaseViewHolder

internal class LoadMoreViewHolder(
    private val binding: LoadMoreBinding
) : BaseViewHolder<MessageListDecorator.LoadMore>(binding.root) {

    /**
     * Binding is a no-op, so the row shows only what its layout inflates, whatever the element
     * holds.
     */
    override fun bind(element: MessageListDecorator.LoadMore) = Unit
}
