/*
 * Tracking events of the gallery editor. The screen view is a single fixed object. The three
 * upload events are classes because each carries the path it started from. The upload events share
 * one category from TrackingConstant and differ only in their action.
 */
package de.bravivan.dorsano.edit.gallery.domain.tracking

import de.bravivan.contract.tracking.core.model.DwhEvent

/** The gallery editor was shown. */
object PhotoGalleryScreenViewTrackingEvent : DwhEvent {
    /**
     * Overrides neither path nor subcategory, so it sends whatever DwhEvent gives for them.
     */
    override val category: String = "photo_gallery"
    override val action: String = "screen_view"
}

/** A photo upload from the gallery editor ended without a photo; [path] names where it started. */
class PhotoUploadCancelClickTrackingEvent(override val path: String) : DwhEvent {
    /**
     * The same category for all three upload events, so they are told apart only by their action.
     */
    override val category: String = TrackingConstant.VALUE_CATEGORY_PHOTO_UPLOAD
    override val action: String = "cancel_click"
}

/** The camera was opened to take a photo for the gallery. */
class PhotoUploadFromCameraStartedTrackingEvent(override val path: String) : DwhEvent {
    override val category: String = TrackingConstant.VALUE_CATEGORY_PHOTO_UPLOAD
    override val action: String = "camera_started"
}

/** The device's gallery was opened to pick a photo for the gallery. */
class PhotoUploadFromGalleryStartedTrackingEvent(override val path: String) : DwhEvent {
    override val category: String = TrackingConstant.VALUE_CATEGORY_PHOTO_UPLOAD
    override val action: String = "gallery_started"
}
