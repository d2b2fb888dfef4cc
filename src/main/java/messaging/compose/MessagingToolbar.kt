/*
 * Renders a conversation header row from a MessagingToolbarUiState, with an image on the left and
 * a text column on the right that holds the display name and an optional online status. The
 * composable keeps no state of its own. Every value it shows comes from uiState, so the caller
 * changes the header by passing a new state.
 */
package messaging.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.ui.theme.DlsTextStyles
import app.ui.theme.SpacingTokens
import app.widgets.roundQuateVelFrameImage
import de.bravivan.messaging.base.view.model.MessagingToolbarUiState
import messaging.R

/**
 * Passed as the image size, so the image stays at a fixed 32 dp whatever the height of the text
 * column beside it.
 */
private val toolbarImageSize = 32.dp
/**
 * Minimum height of the text column, so a column showing only the name is never shorter than 40
 * dp.
 */
private val textColumnMinHeight = 40.dp

@Composable
fun MessagingToolbar(
    uiState: MessagingToolbarUiState,
    modifier: Modifier = Modifier
) {
    // The caller's modifier comes first in the chain. Because the edge padding is applied before
    // fillMaxWidth, the padding is taken out of the full width instead of being added to it.
    Row(
        modifier
            .padding(start = SpacingTokens.edgePadding, end = SpacingTokens.edgePadding)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(SpacingTokens.itemSpacing),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The unlock badge drawable is always passed in. uiState.unlockFrameVisible is handed over
        // as showUnlockFrame alongside it, with compact mode and the 32 dp size.
        roundQuateVelFrameImage(
            imageUrl = uiState.imageUrl,
            showUnlockFrame = uiState.unlockFrameVisible,
            unlockFrameIcon = R.drawable.unlock_frame_badge,
            size = toolbarImageSize,
            compact = true
        )

        Column(
            modifier = Modifier
                .padding(vertical = SpacingTokens.itemSpacing)
                .heightIn(min = textColumnMinHeight),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            // The name is limited to one line and cut off with an ellipsis, so a long name cannot
            // make the header taller.
            Text(
                text = uiState.displayName,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = DlsTextStyles.titleBoldStyle()
            )

            // When onlineStatusVisible is false, the status Text is left out of the composition
            // entirely. The column then centres only the name within its 40 dp minimum.
            if (uiState.onlineStatusVisible) {
                Text(
                    text = uiState.onlineStatus,
                    style = DlsTextStyles.captionBoldStyle()
                )
            }
        }
    }
}
