/*
 * Renders the notification settings screen from the given UI state and reports user actions
 * through uiEventHandler. A LaunchedEffect shows each user message in a snackbar and then sends
 * SnackbarMessageShown so the state holder can clear it. The Scaffold body shows a loading
 * indicator while isLoading is true, and otherwise shows the settings content inside the scaffold
 * padding.
 */
package settings.notification.compose

import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.navigation.NavController as o_2
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.ui.theme.DlsTheme
import compose.navigation.NavigationTopBar
import de.bravivan.settings.notification.view.model.NotificationSettingsUiEvent
import de.bravivan.settings.notification.view.model.NotificationSettingsUiState
import de.bravivan.settings.notification.view.model.UserMessage
import resources.R
import util.doNothing

@Composable
internal fun NotificationSettingsScreen(
    navController: o_2,
    uiState: NotificationSettingsUiState,
    uiEventHandler: (NotificationSettingsUiEvent) -> Unit,
    modifier: Modifier = Modifier,
    snackbarHostState: SnackbarHostState = remember { SnackbarHostState() }
) {

    // Keyed on the message, so a new message cancels a snackbar still on screen; that cancelled
    // coroutine then never sends its shown event.
    LaunchedEffect(uiState.userMessage) {
        when (val userMessage = uiState.userMessage) {
            is UserMessage.None -> doNothing()
            is UserMessage.Message -> {
                // showSnackbar suspends until the snackbar is dismissed, so the shown event
                // follows only after the user has seen it.
                snackbarHostState.showSnackbar(userMessage.message)
                uiEventHandler(NotificationSettingsUiEvent.SnackbarMessageShown)
            }
        }
    }

    DlsTheme {
        Scaffold(
            modifier = modifier,
            topBar = { NavigationTopBar(navController = navController, title = R.string.notification_settings_title) },
            snackbarHost = { SnackbarHost(modifier = Modifier.navigationBarsPadding(), hostState = snackbarHostState) }
        ) { paddingValues ->
            when {
                uiState.isLoading -> {
                    LoadingIndicator(modifier = Modifier.padding(paddingValues))
                }

                else -> {
                    ScreenMetrics(uiState, paddingValues, uiEventHandler)
                }
            }
        }
    }
}
