package messaging.holder

import androidx.compose.runtime.remember
import app.ui.theme.DlsTheme
import de.bravivan.messaging.base.view.model.MessageListItem
import messaging.callbacks.MessageFilter
import messaging.compose.SmileMessageItem
import de.bravivan.messaging.databinding.ListitemMessagegroupSmileBinding as SmileMessageBinding
import de.bravivan.core.android.recyclerview.TypedListItemViewHolder as BaseViewHolder

internal class SmileMessageViewHolder(
    private val binding: SmileMessageBinding,
    private val longClickListener: MessageFilter
) : BaseViewHolder<MessageListItem.Smile>(binding.root) {

    override fun bind(element: MessageListItem.Smile) {
        with(binding) {
            composeView.setContent {
                DlsTheme {
                    // The lambda is remembered per bound element, so it follows rebinding;
                    // adapterPosition is read at long-press time, not at bind time.
                    val onLongClick = remember(element) { { longClickListener.matches(adapterPosition, element.message) } }
                    // Wrapping in a remembered lambda keeps the onLongClick reference stable
                    // across recompositions.
                    SmileMessageItem(
                        item = element,
                        onLongClick = remember<() -> Unit>(onLongClick) { { onLongClick() } }
                    )
                }
            }
        }
    }
}
