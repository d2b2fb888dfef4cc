/*
 * One fixed event: every sort sends the same category, subcategory and action, with no detail of
 * which photos moved.
 */
package de.bravivan.dorsano.edit.gallery.domain.model

import de.bravivan.contract.tracking.core.model.DwhEvent

/** Two photos of the own gallery changed places. */
object SortProfilePhotoTrackingEvent : DwhEvent {
    override val category: String = "photo_gallery"
    override val subcategory: String = "sort"
    override val action: String = "photos_sorted"
}
