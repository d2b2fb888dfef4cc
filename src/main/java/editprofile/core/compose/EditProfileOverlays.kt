/*
 * Two stateless overlays for the profile editors: a full-screen error panel with three actions and
 * a progress bar across the top. The caller decides when to show them and what each button does.
 */
package editprofile.core.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import editprofile.R

/**
 * An editor's failed save over its content: the [errorMessage] (with the status code
 * [loadingState] when known) and the buttons retry, back and cancel.
 */
@Composable
fun LoadingOverlay(
    loadingState: Int,
    errorMessage: String,
    retry: () -> Unit,
    navigateUp: () -> Unit,
    cancelLoading: () -> Unit,
) {
    // The Surface fills the screen and covers the editor, so its content cannot be touched while
    // the panel shows.
    Surface(Modifier.fillMaxSize()) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center,
        ) {
            // A loadingState of zero or below counts as unknown and shows the message alone; 503
            // would give the message followed by (503).
            Text(if (loadingState > 0) "$errorMessage ($loadingState)" else errorMessage)
            // Each button only calls its callback; none removes the overlay itself.
            TextButton(onClick = retry) { Text(stringResource(R.string.edit_profile_retry)) }
            TextButton(onClick = navigateUp) { Text(stringResource(R.string.edit_profile_navigate_up)) }
            TextButton(onClick = cancelLoading) { Text(stringResource(R.string.cancel)) }
        }
    }
}

/** A progress bar over the editor while its save runs. */
@Composable
fun SubmittingIndicator(show: Boolean) {
    // With show false nothing is emitted and no space is taken.
    if (show) {
        Box(Modifier.fillMaxWidth()) { LinearProgressIndicator(Modifier.fillMaxWidth()) }
    }
}
