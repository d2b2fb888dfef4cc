/*
 * Tells a photo view either to hide the review badge or to show it with a given PhotoReviewState.
 */
package de.bravivan.dorsano.edit.gallery.view.model

import app.ui.photoreview.PhotoReviewState

/**
 * Whether a photo shows its review state (in review or rejected).
 */
sealed interface ReviewTag {
    data object DoNotShowReviewTag : ReviewTag
    data class ShowReviewTag(val state: PhotoReviewState) : ReviewTag
}
