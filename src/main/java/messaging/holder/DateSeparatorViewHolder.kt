/*
 * Binds a date separator row by writing the decorator's date string, unchanged, into the text
 * view.
 */
package messaging.holder

import de.bravivan.core.android.recyclerview.TypedListItemViewHolder as BaseViewHolder
import de.bravivan.messaging.base.view.model.MessageListDecorator
import de.bravivan.messaging.databinding.ListitemMessagegroupDateSeparatorBinding

/** The date between the messages of two days (written from MessageGroupViewHolderFactory). */
internal class DateSeparatorViewHolder(
    private val binding: ListitemMessagegroupDateSeparatorBinding
) : BaseViewHolder<MessageListDecorator.DateSeparator>(binding.root) {

    /**
     * Every bind replaces the text, so a recycled row never keeps a stale date.
     */
    override fun bind(element: MessageListDecorator.DateSeparator) {
        binding.dateText.text = element.date
    }
}
