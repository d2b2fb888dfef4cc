/*
 * Renders the state as a padded surface with a centered column: an optional round avatar, the
 * title, a warning text, a progress spinner while removing, and three full-width actions. It keeps
 * no state of its own; every tap only sends a RemovePartnerDialogUiEvent to onEvent, and the
 * caller decides what confirm, cancel and report do.
 */
package app.removepartner3

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import de.bravivan.removepartner.view.model.RemovePartnerDialogUiEvent
import de.bravivan.removepartner.view.model.RemovePartnerDialogUiState

/**
 * Asks whether the partner should be removed from the lists; a partner unlocked by the user is
 * warned about losing the unlock. Confirm is blocked while the removal runs.
 */
@Composable
fun RemovePartnerDialog(
    uiState: RemovePartnerDialogUiState,
    onEvent: (RemovePartnerDialogUiEvent) -> Unit,
) {
    Surface(shape = MaterialTheme.shapes.large, modifier = Modifier.padding(24.dp)) {
        Column(
            modifier = Modifier.padding(24.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            if (uiState.showAvatarImage) {
                // The picture id is handed to Coil as the model, and the display name doubles as
                // the content description; the image is shown only when showAvatarImage is true.
                AsyncImage(
                    model = uiState.pictureId,
                    contentDescription = uiState.displayName,
                    modifier = Modifier.size(80.dp).clip(CircleShape),
                )
            }
            // The display name fills the title string's format argument.
            Text(
                text = stringResource(R.string.p04_remove_partner_title, uiState.displayName),
                style = MaterialTheme.typography.titleLarge,
                textAlign = TextAlign.Center,
            )
            // unlockedByMe alone picks which text resource is shown; both are resolved with no
            // arguments.
            Text(
                text = stringResource(
                    if (uiState.unlockedByMe) R.string.p04_remove_partner_text_unlocked else R.string.p04_remove_partner_text
                ),
                textAlign = TextAlign.Center,
            )
            if (uiState.isRemoving) {
                // The test tag lets UI tests find the spinner while the removal runs.
                CircularProgressIndicator(modifier = Modifier.testTag("removePartnerProgress"))
            }
            // Disabled while isRemoving is true, so confirm events cannot be sent during a
            // removal.
            Button(
                onClick = { onEvent(RemovePartnerDialogUiEvent.ConfirmRemove) },
                enabled = !uiState.isRemoving,
                modifier = Modifier.fillMaxWidth(),
            ) {
                Text(stringResource(R.string.p04_remove_partner_confirm))
            }
            // Cancel stays enabled during a removal; what happens then is up to the caller.
            TextButton(onClick = { onEvent(RemovePartnerDialogUiEvent.Cancel) }, modifier = Modifier.fillMaxWidth()) {
                Text(stringResource(R.string.p04_remove_partner_cancel))
            }
            // Report is also available at all times, even during a removal.
            TextButton(onClick = { onEvent(RemovePartnerDialogUiEvent.Report) }, modifier = Modifier.fillMaxWidth()) {
                Text(stringResource(R.string.p04_remove_partner_report))
            }
        }
    }
}
