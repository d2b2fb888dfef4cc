/*
 * Wraps the approval badge in a Box, so the caller's modifier sets size and placement without
 * passing anything into the badge.
 */
package components

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import approval.ApprovalStatusBadge
import de.bravivan.core.models.ApprovalStatus

/** The review state of a member's text, where it has one to show. */
@Composable
fun ApprovalStatusView(modifier: Modifier = Modifier, approvalStatus: ApprovalStatus) {
    Box(modifier) { ApprovalStatusBadge(approvalStatus) }
}
