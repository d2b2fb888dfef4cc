/*
 * Holds a photo teaser's text and a PhotoReleaseAdapter filled with one item per photo URL.
 * Construction tracks the teaser-view event, and a click on any photo goes to the
 * PhotoTeaserClickListener as PhotoTeaserClicked.
 */
package messaging

import resources.MessagingResIds
import app.tracking2.TrackingService
import de.bravivan.messaging.base.view.model.MessagingUiEvent
import de.bravivan.messaging.base.view.model.PhotoReleaseItem
import de.bravivan.messaging.base.view.model.QuateVelTeaser
import de.bravivan.tracking.core.model.TrackingEvent
import messaging.callbacks.PhotoTeaserClickListener
import messaging.list.PhotoReleaseAdapter

class QuateVelTeaserItem(
    private val clickListener: PhotoTeaserClickListener,
    private val quateVelTeaserItem: QuateVelTeaser,
    trackingService: TrackingService
) {
    val body: String = quateVelTeaserItem.body
    val textColorRes: Int = MessagingResIds.textColor
    var currentPhotoPosition: Int = 0
    val photosAdapter: PhotoReleaseAdapter

    /**
     * Runs on every construction, so each new instance records one view event. The adapter must
     * exist before submitList is called, and an empty photoUrls list submits an empty list.
     */
    init {
        photosAdapter = PhotoReleaseAdapter(clickListener = {
            onPhotoClicked()
        })
        photosAdapter.submitList(quateVelTeaserItem.photoUrls.map { PhotoReleaseItem(photoUrl = it) })
        trackingService.trackEvent(TrackingEvent.MESSAGING_PREMIUM_PHOTO_TEASER_VIEW)
    }

    /**
     * Ignores which photo was clicked; every photo sends the same event.
     */
    fun onPhotoClicked() {
        clickListener.onPhotoTeaserClicked(MessagingUiEvent.PhotoTeaserClicked)
    }
}
