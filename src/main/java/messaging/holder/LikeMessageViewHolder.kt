package messaging.holder

import androidx.compose.runtime.remember
import app.ui.theme.DlsTheme
import de.bravivan.messaging.base.view.model.MessageListItem
import messaging.callbacks.MessageFilter
import messaging.compose.LikeMessageItem
import de.bravivan.messaging.databinding.ListitemMessagegroupLikeBinding as LikeMessageBinding
import de.bravivan.core.android.recyclerview.TypedListItemViewHolder as BaseViewHolder

internal class LikeMessageViewHolder(
    private val binding: LikeMessageBinding,
    private val longClickListener: MessageFilter
) : BaseViewHolder<MessageListItem.Like>(binding.root) {

    override fun bind(element: MessageListItem.Like) {
        with(binding) {
            composeView.setContent {
                DlsTheme {
                    // The lambda is remembered per bound element, so it follows rebinding;
                    // adapterPosition is read at long-press time, not at bind time.
                    val onLongClick = remember(element) { { longClickListener.matches(adapterPosition, element.message) } }
                    // Wrapping in a remembered lambda keeps the onLongClick reference stable
                    // across recompositions.
                    LikeMessageItem(
                        item = element,
                        onLongClick = remember<() -> Unit>(onLongClick) { { onLongClick() } }
                    )
                }
            }
        }
    }
}
