/*
 * Binds an upgrade-subscription photo teaser list item by hosting a Compose teaser inside the
 * item's data-binding layout, and forwards the teaser's UI events to the click listener.
 */
package messaging.holder

import de.bravivan.messaging.databinding.ListitemMessagegroupUpgradeSubscriptionTeaserBinding as UpgradeSubscriptionPhotoTeaserBinding
import app.ui.theme.DlsTheme
import de.bravivan.messaging.base.view.model.UpgradeSubscriptionPhotoTeaser
import de.bravivan.core.android.recyclerview.TypedListItemViewHolder as BaseViewHolder
import messaging.callbacks.PhotoTeaserClickListener
import messaging.compose.UpgradeSubscriptionTeaserItem

class UpgradeSubscriptionPhotoTeaserViewHolder(
    private val binding: UpgradeSubscriptionPhotoTeaserBinding,
    private val clickListener: PhotoTeaserClickListener
) : BaseViewHolder<UpgradeSubscriptionPhotoTeaser>(binding.root) {
    override fun bind(element: UpgradeSubscriptionPhotoTeaser) {
        // Content is set again on every bind, so a recycled holder replaces the previous element's
        // composition with the new one.
        binding.composeView.setContent {
            DlsTheme {
                UpgradeSubscriptionTeaserItem(
                    teaser = element,
                    handleUiEvent = clickListener::onPhotoTeaserClicked
                )
            }
        }

        // Forces pending data-binding work to run now instead of waiting for the next frame.
        binding.executePendingBindings()
    }
}
