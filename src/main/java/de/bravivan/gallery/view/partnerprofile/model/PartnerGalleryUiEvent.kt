/*
 * Sealed set of screen inputs: two objects without arguments for going back and for the badge, and
 * two data classes that carry a photo index.
 */
package de.bravivan.gallery.view.partnerprofile.model

/**
 * What the partner gallery screen sends to its view model.
 */
sealed class PartnerGalleryUiEvent {
    data object NavigateUp : PartnerGalleryUiEvent()

    data object SinglePhotoRealtimePhotoBadgeClicked : PartnerGalleryUiEvent()

    /** The teaser over the photo at index was tapped. */
    data class OnPhotoTeaserClicked(val index: Int) : PartnerGalleryUiEvent()

    /** The user swiped to the photo at index. */
    data class OnPageSwapped(val index: Int) : PartnerGalleryUiEvent()
}
