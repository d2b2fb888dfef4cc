/*
 * Connects MessagingViewModel to the UI. UI state and one-off user events are collected as Compose
 * state, and MessagingContent is drawn inside DlsTheme with onUiEvent as its event handler.
 */
package messaging.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalFocusManager
import app.flow.Logger
import app.ui.theme.DlsTheme
import de.bravivan.messaging.base.view.model.MessagingUiEvent
import de.bravivan.messaging.base.view.model.UserEvent
import messaging.base.view.MessagingViewModel

@Composable
fun MessagingScreen(viewModel: MessagingViewModel) {
    val uiState by viewModel.uiState.collectAsState()
    val userEvent by viewModel.userEvents.collectAsState()

    // For ClearFocus, focus is dropped first and then UserEventHandled is sent. None or null only
    // logs.
    when (userEvent) {
        UserEvent.None, null -> Logger.log()
        UserEvent.ClearFocus -> {
            LocalFocusManager.current.clearFocus()
            viewModel.onUiEvent(MessagingUiEvent.UserEventHandled)
        }
    }

    DlsTheme {
        MessagingContent(
            uiState = uiState,
            uiEventHandler = viewModel::onUiEvent,
        )
    }
}
