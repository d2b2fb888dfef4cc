/*
 * Describes what a photo page shows: every variant carries the image url and a real-time flag.
 * Variants differ only in adding a description text or a hint banner, and PhotoPageContent draws a
 * caption only for the description variant.
 */
package gallery.photopage

import de.bravivan.gallery.view.partnerprofile.model.HintBanner

sealed interface PhotoPageUiState {
    val url: String
    val isRealTimePhoto: Boolean

    data class PhotoPageWithDescription(
        val description: String,
        override val url: String,
        override val isRealTimePhoto: Boolean
    ) : PhotoPageUiState

    data class PhotoPageWithoutDescription(
        override val url: String,
        override val isRealTimePhoto: Boolean
    ) : PhotoPageUiState

    data class PhotoPageWithHint(
        override val url: String,
        override val isRealTimePhoto: Boolean,
        val hintBanner: HintBanner
    ) : PhotoPageUiState
}
