/*
 * Picks a caption string by status and draws it in the caption style.
 */
package approval

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.ui.theme.DlsTextStyles
import de.bravivan.core.models.ApprovalStatus
import profile.R
import resources.localizedString

/** The review state of a member's text: shown while it waits for review or was rejected. */
@Composable
fun ApprovalStatusBadge(approvalStatus: ApprovalStatus?) {
    // The else branch returns from the composable before any Text, so an approved or null status
    // emits nothing.
    val text = when (approvalStatus) {
        ApprovalStatus.AWAITING_APPROVAL -> R.string.edit_gallery_in_review
        ApprovalStatus.REJECTED -> R.string.edit_gallery_rejected
        else -> return
    }
    Text(localizedString(text), style = DlsTextStyles.caption())
}
