/*
 * Renders the remove-partner dialog inside the app theme, redrawing from the view model's
 * collected state and forwarding every dialog event to onEvent.
 */
package app.removepartner3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import app.ui.theme.DlsTheme
import de.bravivan.removepartner.view.RemovePartnerDialogViewModel

@Composable
fun RemovePartnerDialogScreen(viewModel: RemovePartnerDialogViewModel) {

    val uiState = viewModel.uiState.collectAsState()

    DlsTheme {
        RemovePartnerDialog(uiState.value) {
            viewModel.onEvent(it)
        }
    }
}
