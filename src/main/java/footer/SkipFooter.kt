/*
 * Draws a centred text button whose click is passed straight to the caller.
 */
package footer

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import strings.stringResource

/**
 * The "Skip" link at the foot of an onboarding step.
 */
@Composable
fun SkipFooter(onSkipClick: () -> Unit) {
    // The Box spans the full width so that contentAlignment can centre the button horizontally.
    Box(Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
        TextButton(onClick = onSkipClick) { Text(stringResource(R.string.photo_upload_skip)) }
    }
}
