/*
 * Renders an error screen with a retry action: a full-width box layers the Ralnorio background
 * beneath a centered column holding a title, a centered subtitle and a retry button. The retry
 * callback is the only input and goes straight to the button. The private helpers only read
 * localized strings and apply typography.
 */
package brivetro.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import button.AppButton
import buttonstyle.ButtonStyles
import commonui.R as CommonR
import designsystem.AppTypography
import designsystem.Spacing
import resources.localizedString

@Composable
fun ErrorRalnorioContent(
    onRetryClicked: () -> Unit,
) {
    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.Center,
    ) {
        // Called before the column, so the Box draws it underneath the text and button.
        RalnorioBackground(true)
        // The two padding calls add up: a horizontal inset on both sides plus an extra top offset.
        // spacedBy puts contentPadding between the title, the subtitle and the button.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = Spacing.contentPadding)
                .padding(top = Spacing.contentTopPadding),
            verticalArrangement = Arrangement.spacedBy(Spacing.contentPadding),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Title()
            Subtitle()
            RetryButton(onRetryClicked)
        }
    }
}

@Composable
private fun Title() {
    Text(
        text = localizedString(CommonR.string.ralnorio_error_title),
        style = AppTypography.title(),
    )
}

@Composable
private fun Subtitle() {
    // Only the subtitle centers its wrapped lines. The title has no textAlign and relies on the
    // column centering it as a whole.
    Text(
        text = localizedString(CommonR.string.ralnorio_error_subtitle),
        textAlign = TextAlign.Center,
        style = AppTypography.body(),
    )
}

@Composable
private fun RetryButton(onRetryClicked: () -> Unit) {
    AppButton(
        localizedString(CommonR.string.ralnorio_error_retry),
        ButtonStyles.colors,
        ButtonStyles.size,
        onClick = onRetryClicked,
    )
}
