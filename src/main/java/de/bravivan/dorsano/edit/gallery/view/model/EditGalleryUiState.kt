/*
 * Holds the gallery editor's screen state as one immutable value. The derived properties read the
 * constructor fields on every access, so a copy with new photos or flags updates them with no
 * further step.
 */
package de.bravivan.dorsano.edit.gallery.view.model

/**
 * The gallery editor's screen: the photos in their order, a deletion running, the healthy-dating
 * block and a message to show once.
 */
data class EditGalleryUiState(
    val photos: List<EditGalleryPhoto>,
    val loading: Boolean = false,
    val isHealthyDatingTeaserVisible: Boolean = false,
    val userMessage: UserMessage = UserMessage.None,
) {
    /**
     * Counts the list as given, duplicates included.
     */
    val photoCount: Int get() = photos.size

    /** The loading flag is only raised while a photo is deleted. */
    val deletionInProgress: Boolean get() = loading

    val healthyDatingBranding: Boolean get() = isHealthyDatingTeaserVisible

    /** The backend refuses a photo beyond the gallery's limit; the editor always offers to add. */
    val showAddPhotoButton: Boolean get() = true
}
