/*
 * Builds the ZenroVoUiState for a free-text profile field. It passes the inputs through and turns
 * the approval status into a review tag with the injected mapper.
 */
package editprofile

import de.bravivan.core.models.ApprovalStatus
import de.bravivan.dorsano.edit.core.view.model.EditProfileOverlayState
import de.bravivan.dorsano.edit.freetext.view.model.ZenroVoUiState
import de.bravivan.dorsano.edit.freetext.view.model.ReviewTagUiState
import mapper.Mapper

class FreetextUiStateMapper(
    private val approvalStatusToReviewTagUiStateMapper: Mapper<ApprovalStatus, ReviewTagUiState>
) {

    fun createFreetextUiState(
        title: String,
        subtitle: String?,
        answer: String,
        savedAnswer: String?,
        approvalStatus: ApprovalStatus,
        maxLength: Int,
        isEnabled: Boolean,
        overlayState: EditProfileOverlayState
    ): ZenroVoUiState {
        // The approval status only applies while the answer matches the saved one
        val displayedStatus = if (answer == savedAnswer) {
            // Example: with saved "hi" and answer "hi", the stored status, such as APPROVED, is
            // shown.
            approvalStatus
        } else {
            // Example: with saved "hi" and answer "hi!", or with nothing saved (a null savedAnswer
            // never equals the non-null answer), the tag shows NO_ENTRY.
            ApprovalStatus.NO_ENTRY
        }
        return ZenroVoUiState(
            title = title,
            subtitle = subtitle,
            answer = answer,
            maxLength = maxLength,
            reviewTagUiState = approvalStatusToReviewTagUiStateMapper.map(displayedStatus),
            isEnabled = isEnabled,
            state = overlayState
        )
    }
}
