/*
 * Gallery screen state: Initial carries no data, while Content holds the picture pages, a start
 * index into them, a loading flag and a HintBanner.
 */
package de.bravivan.gallery.view.partnerprofile.model

import gallery.photopage.PhotoPageUiState

sealed class PartnerGalleryUiState {
    data object Initial : PartnerGalleryUiState()
    data class Content(
        val pictures: List<PhotoPageUiState>,
        val initialIndex: Int,
        val isLoading: Boolean,
        val hintBanner: HintBanner,
    ) : PartnerGalleryUiState()
}
