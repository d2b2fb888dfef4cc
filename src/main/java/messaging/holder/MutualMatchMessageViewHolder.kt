/*
 * Shows a mutual-match message in the message list by handing its title and text to a Compose item
 * inside the layout's ComposeView, wrapped in the app theme.
 */
package messaging.holder

import app.ui.theme.DlsTheme
import de.bravivan.messaging.base.view.model.MessageListItem
import messaging.compose.MutualMatchMessageItem
import de.bravivan.messaging.databinding.ListitemMessagegroupMutualMatchBinding as MutualMatchMessageBinding
import de.bravivan.core.android.recyclerview.TypedListItemViewHolder as BaseViewHolder

internal class MutualMatchMessageViewHolder(
    private val binding: MutualMatchMessageBinding
) : BaseViewHolder<MessageListItem.MutualMatch>(binding.root) {

    override fun bind(element: MessageListItem.MutualMatch) {
        with(binding) {
            // Each bind calls setContent again, which replaces the earlier composition, so a
            // recycled holder shows only the newest element.
            composeView.setContent {
                DlsTheme {
                    MutualMatchMessageItem(
                        title = element.message.title,
                        text = element.message.text
                    )
                }
            }
        }
    }
}
