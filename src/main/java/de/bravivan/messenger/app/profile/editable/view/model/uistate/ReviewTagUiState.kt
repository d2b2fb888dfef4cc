/*
 * Controls whether a review tag appears; only ShowReviewTag carries the tag's state.
 */
package de.bravivan.messenger.app.profile.editable.view.model.uistate

import reviewtag.ReviewTagState

sealed interface ReviewTagUiState {
    data class ShowReviewTag(val reviewTagState: ReviewTagState) : ReviewTagUiState

    data object DoNotShowReviewTag : ReviewTagUiState
}
