/*
 * Maps a text's approval status onto the photo review states, so free text and photos carry the
 * same review tags.
 */
package de.bravivan.dorsano.edit.freetext.view.model

import app.ui.photoreview.PhotoReviewState
import de.bravivan.core.models.ApprovalStatus
import mapper.Mapper

/** A rejected or awaiting text carries a review tag; approved and empty ones none. */
class ApprovalStatusToReviewTagUiStateMapper : Mapper<ApprovalStatus, ReviewTagUiState> {
    /**
     * The when has no else branch, so adding an ApprovalStatus value breaks compilation until it
     * is handled here.
     */
    override fun map(from: ApprovalStatus): ReviewTagUiState = when (from) {
        ApprovalStatus.REJECTED -> ReviewTagUiState.Show(PhotoReviewState.REJECTED)
        ApprovalStatus.AWAITING_APPROVAL -> ReviewTagUiState.Show(PhotoReviewState.IN_REVIEW)
        ApprovalStatus.APPROVED, ApprovalStatus.NO_ENTRY -> ReviewTagUiState.DoNotShow
    }
}
