/*
 * Shows a dialog that the user cannot dismiss, with a title and a progress bar that fills in small
 * timed steps. A coroutine keyed on the target value raises a shared float state, and the bar
 * animates toward that state. When showProgress is true and the bar reaches full, the caller
 * receives OnProgressBarComplete.
 */
package photoupload.dialog

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import app.ui.theme.AppTheme
import app.ui.theme.DlsShapes
import app.ui.theme.DlsTextStyles
import app.ui.theme.DlsThemeAccessor
import app.ui.theme.SpacingTokens
import de.bravivan.photoupload.view.model.PhotoUploadUiEvent
import kotlinx.coroutines.delay
import photoupload.R
import androidx.compose.material3.LinearProgressIndicator
import strings.stringResource

@Composable
fun PhotoUploadProgressDialog(showProgress: Boolean, handlePhotoUploadUiEvent: (PhotoUploadUiEvent) -> Unit) {
    val initialProgress = remember { 0.25f }
    // The state and the target are both rebuilt when showProgress flips. While it is true, the bar
    // starts at 0.25 and climbs to 1. While it is false, the bar starts at 0 and climbs to 0.25.
    val progress = remember(showProgress) { mutableFloatStateOf(if (showProgress) initialProgress else 0f) }
    val target = remember(showProgress) { if (showProgress) 1f else initialProgress }
    // Smooths each 0.01 step so the bar moves without visible jumps.
    val animatedProgress by animateFloatAsState(targetValue = progress.floatValue)

    // Back press and outside taps are turned off, so neither of them triggers the dismiss event.
    Dialog(
        onDismissRequest = { handlePhotoUploadUiEvent(PhotoUploadUiEvent.OnDismissDialogClicked) },
        properties = DialogProperties(
            dismissOnBackPress = false,
            dismissOnClickOutside = false
        )
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .fillMaxWidth()
                .clip(DlsShapes.medium)
                .background(DlsThemeAccessor.colors.surface)
                .padding(horizontal = SpacingTokens.medium, vertical = SpacingTokens.large)
        ) {
            Text(
                modifier = Modifier.padding(bottom = SpacingTokens.large),
                style = DlsTextStyles.bodyBoldStyle(),
                text = stringResource(R.string.upload_approval_progress_title)
            )

            LinearProgressIndicator(
                progress = { animatedProgress },
                color = AppTheme.primaryColor,
                trackColor = AppTheme.trackColor,
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .fillMaxWidth()
                    .padding(bottom = SpacingTokens.small)
            )
        }
    }

    // Restarts whenever target changes. At 0.01 every 10 ms, going from 0.25 to 1 takes about 75
    // steps, roughly 750 ms plus scheduling delay.
    LaunchedEffect(target) {
        // LaunchedEffect recreates when the parameter changes
        while (progress.floatValue < target) {
            progress.floatValue += 0.01f
            delay(10)
        }

        // When showProgress is false, the loop only fills to 0.25 and no completion event is sent.
        if (showProgress) {
            handlePhotoUploadUiEvent(PhotoUploadUiEvent.OnProgressBarComplete)
        }
    }
}
