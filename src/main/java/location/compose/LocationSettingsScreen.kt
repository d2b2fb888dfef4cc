/*
 * Renders the location settings screen from the view model's UI-state and user-message flows. It
 * shows each pending message as a snackbar and sends user actions back to the view model as
 * events. A keyed effect shows the message and then reports it as displayed. The Scaffold draws
 * the settings content only for the Content state.
 */
package location.compose

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.ScaffoldDefaults
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.flow.Logger
import app.ui.R
import app.ui.theme.DlsTheme
import navigation.NavigationBackButton
import de.bravivan.searchsettings.location.view.EssexState
import de.bravivan.searchsettings.location.view.model.LocationSettingsUiEvent
import de.bravivan.searchsettings.location.view.model.LocationSettingsUiState
import de.bravivan.searchsettings.location.view.model.UserMessage

@Composable
fun LocationSettingsScreen(
    viewModel: EssexState,
    snackbarHostState: SnackbarHostState = remember { SnackbarHostState() }
) {
    // Delegated with by, so each new emission recomposes the screen; a delegated property cannot
    // be smart-cast, which is why the Content branch below casts state explicitly.
    val state by viewModel.getUiState().collectAsState()
    val locationSettingsUserMessageState by viewModel.getUserMessage().collectAsState()

    // Copied into a plain local to key the effect, so a new message value cancels a running effect
    // and starts a fresh one.
    val message = locationSettingsUserMessageState

    // Shows each pending user message once and reports it back as displayed.
    LaunchedEffect(message) {
        when (val message = locationSettingsUserMessageState) {
            is UserMessage.Message -> {
                // showSnackbar suspends until the snackbar times out or is dismissed, so the
                // displayed event follows only after it has left the screen; if the message
                // changes first, the effect is cancelled and that event is never sent.
                snackbarHostState.showSnackbar(
                    message = message.message,
                    duration = SnackbarDuration.Short
                )
                viewModel.onEvent(LocationSettingsUiEvent.UserMessageDisplayed)
            }
            is UserMessage.MessageWithAction -> {
                when (
                    snackbarHostState.showSnackbar(
                        message = message.message,
                        actionLabel = message.actionText,
                        duration = SnackbarDuration.Short
                    )
                ) {
                    // A tap on the action reports the click first and then falls through to the
                    // displayed event below; a dismissal reports only the displayed event.
                    SnackbarResult.ActionPerformed -> viewModel.onEvent(LocationSettingsUiEvent.OnSnackbarActionClicked)
                    SnackbarResult.Dismissed -> Unit
                }
                viewModel.onEvent(LocationSettingsUiEvent.UserMessageDisplayed)
            }
            is UserMessage.None -> Logger.noOp()
        }
    }

    DlsTheme {

        // The back button calls onBackClicked directly rather than going through onEvent, unlike
        // the content's events.
        Scaffold(
            topBar = {
                NavigationBackButton(
                    titleRes = R.string.location_settings_title,
                    onClick = viewModel::onBackClicked
                )
            },
            snackbarHost = {
                SnackbarHost(snackbarHostState) { snackbarData ->
                    Snackbar(snackbarData)
                }
            },
            contentWindowInsets = ScaffoldDefaults.contentWindowInsets
        ) { contentPadding ->
            when (state) {
                is LocationSettingsUiState.Content -> {
                    // The Scaffold's content padding keeps the settings clear of the top bar and
                    // window insets.
                    LocationSettingsContent(
                        state = state as LocationSettingsUiState.Content,
                        onEvent = viewModel::onEvent,
                        modifier = Modifier.padding(contentPadding)
                    )
                }
                is LocationSettingsUiState.Empty -> Logger.noOp()
            }
        }
    }
}
