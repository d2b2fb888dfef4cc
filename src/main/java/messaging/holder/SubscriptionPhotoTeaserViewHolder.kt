/*
 * Shows a subscription teaser in the message list with Compose. Each bind wraps the element, the
 * click listener and the tracking service in a SubscriptionTeaserItem. The composition renders
 * that item's uiState flow and sends user events back through its onEvent.
 */
package messaging.holder

import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.tracking2.TrackingService
import app.ui.theme.DlsTheme
import de.bravivan.messaging.base.view.model.SubscriptionTeaser
import messaging.SubscriptionTeaserItem
import messaging.callbacks.PhotoTeaserClickListener
import messaging.compose.SubscriptionTeaserMessageItem
import de.bravivan.messaging.databinding.ListitemMessagegroupPremiumTeaserBinding as SubscriptionPhotoTeaserBinding
import de.bravivan.core.android.recyclerview.TypedListItemViewHolder as BaseViewHolder

internal class SubscriptionPhotoTeaserViewHolder(
    private val binding: SubscriptionPhotoTeaserBinding,
    private val clickListener: PhotoTeaserClickListener,
    private val trackingService: TrackingService
) : BaseViewHolder<SubscriptionTeaser>(binding.root) {

    override fun bind(element: SubscriptionTeaser) {
        // A new item per bind, so the composition below never observes the state of an earlier
        // element.
        val item = SubscriptionTeaserItem(
            clickListener = clickListener,
            subscriptionTeaserItem = element,
            trackingService = trackingService
        )

        binding.composeView.setContent {
            // Collects only while the lifecycle owner is at least started; each new value
            // recomposes the teaser.
            val state by item.uiState.collectAsStateWithLifecycle()
            DlsTheme {
                SubscriptionTeaserMessageItem(
                    uiState = state,
                    uiEventHandler = item::onEvent
                )
            }
        }

        // Flushes pending data-binding work on the layout; the Compose content is driven by its
        // own state.
        binding.executePendingBindings()
    }
}
