package messaging.holder

import databinding.UpgradeSubscriptionPhotoTeaserBinding
import app.ui.theme.DlsTheme
import de.bravivan.messaging.base.view.model.UpgradeSubscriptionPhotoTeaser
import recycler.BaseViewHolder
import messaging.callbacks.PhotoTeaserClickListener
import messaging.compose.UpgradeSubscriptionTeaserItem

class UpgradeSubscriptionPhotoTeaserViewHolder(
    private val binding: UpgradeSubscriptionPhotoTeaserBinding,
    private val clickListener: PhotoTeaserClickListener
) : BaseViewHolder<UpgradeSubscriptionPhotoTeaser>(binding.root) {
    override fun bind(element: UpgradeSubscriptionPhotoTeaser) {
        binding.composeView.setContent {
            DlsTheme {
                UpgradeSubscriptionTeaserItem(
                    upgradeSubscriptionPhotoTeaser = element,
                    onClick = clickListener::handlePhotoTeaserClick
                )
            }
        }

        binding.executePendingBindings()
    }
}
