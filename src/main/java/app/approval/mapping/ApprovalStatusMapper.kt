/*
 * Maps an approval status to a photo review state; approved and no-entry statuses yield null
 * rather than a state.
 */
package app.approval.mapping

import app.ui.photoreview.PhotoReviewState
import de.bravivan.core.models.ApprovalStatus

fun ApprovalStatus.toReviewStatus() =
    when (this) {
        ApprovalStatus.AWAITING_APPROVAL -> PhotoReviewState.IN_REVIEW
        ApprovalStatus.REJECTED -> PhotoReviewState.REJECTED
        ApprovalStatus.APPROVED, ApprovalStatus.NO_ENTRY -> null
    }
