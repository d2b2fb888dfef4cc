/*
 * Bridges views and Compose by setting the badge as the ComposeView's content.
 */
package approval

import androidx.compose.ui.platform.ComposeView
import de.bravivan.core.models.ApprovalStatus

/**
 * Shows a text's approval status in a ComposeView as the review badge (nothing for approved or
 * empty texts). Written from EditProfileMultiChoiceActivity's calls; its callers pass false for
 * darkBackground, and the badge has only the one look.
 */
class ApprovalStatusRenderer {
    @Suppress("UNUSED_PARAMETER")
    fun render(view: ComposeView, status: ApprovalStatus, darkBackground: Boolean) {
        // setContent replaces what the view showed before, so calling render again swaps in the
        // new status.
        view.setContent { ApprovalStatusBadge(status) }
    }
}
