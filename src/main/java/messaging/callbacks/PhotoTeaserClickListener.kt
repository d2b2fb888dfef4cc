/*
 * A functional callback that receives the photo teaser click event, so a lambda can implement it.
 */
package messaging.callbacks

import de.bravivan.messaging.base.view.model.MessagingUiEvent

fun interface PhotoTeaserClickListener {
    fun onPhotoTeaserClicked(photoTeaserClicked: MessagingUiEvent.PhotoTeaserClicked)
}
