/*
 * Presents a subscription teaser through a StateFlow holding a body and photos, built once from
 * the SubscriptionTeaser. UI events come back through onEvent: a click goes to the
 * PhotoTeaserClickListener, and a drawn event records the teaser-view tracking event.
 */
package messaging

import app.tracking2.TrackingService
import de.bravivan.messaging.base.view.model.MessagingUiEvent
import de.bravivan.messaging.base.view.model.PhotoReleaseItem
import de.bravivan.messaging.base.view.model.SubscriptionTeaser
import de.bravivan.messaging.base.view.model.SubscriptionTeaserUiEvent
import de.bravivan.messaging.base.view.model.SubscriptionTeaserUiState
import de.bravivan.tracking.core.model.TrackingEvent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import messaging.callbacks.PhotoTeaserClickListener

class SubscriptionTeaserItem(
    private val clickListener: PhotoTeaserClickListener,
    subscriptionTeaserItem: SubscriptionTeaser,
    private val trackingService: TrackingService
) {
    /**
     * Created as a MutableStateFlow but exposed through the read-only StateFlow type; the initial
     * state carries one PhotoReleaseItem per photo URL.
     */
    val uiState: StateFlow<SubscriptionTeaserUiState> = MutableStateFlow(
        SubscriptionTeaserUiState(
            body = subscriptionTeaserItem.body,
            photos = subscriptionTeaserItem.photoUrls.map { PhotoReleaseItem(photoUrl = it) }
        )
    )

    /**
     * Unlike QuateVelTeaserItem, the view event is tracked only when the UI reports the
     * teaser drawn.
     */
    fun onEvent(event: SubscriptionTeaserUiEvent) {
        // Each Drawn event tracks again, so a teaser reported drawn twice is counted twice;
        // Clicked sends the same PhotoTeaserClicked event that QuateVelTeaserItem uses.
        when (event) {
            is SubscriptionTeaserUiEvent.Clicked -> clickListener.onPhotoTeaserClicked(MessagingUiEvent.PhotoTeaserClicked)
            is SubscriptionTeaserUiEvent.Drawn -> trackingService.trackEvent(TrackingEvent.MESSAGING_PREMIUM_PHOTO_TEASER_VIEW)
        }
    }
}
