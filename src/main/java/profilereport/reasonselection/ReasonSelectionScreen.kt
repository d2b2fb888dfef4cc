/*
 * Shows the reason-selection screen from a view model's UI state stream and sends every user
 * action back as ReasonSelectionUiEvent values through viewModel.onEvent. The collected state
 * drives three things: whether save is offered (top-bar button and accessibility action), the body
 * (loading indicator or content), and an error snackbar. The Error state draws no body.
 * ErrorSnackbar posts an indefinite snackbar whose retry action sends Retry. One remembered
 * SnackbarHostState is shared: ErrorSnackbar writes to it and the Scaffold's SnackbarHost displays
 * it.
 */
package profilereport.reasonselection

import accessibility.semantics
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.CustomAccessibilityAction
import androidx.compose.ui.semantics.customActions
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.flow.Logger
import app.ui.theme.DlsTheme
import app.widgets.FullScreenLoading
import common.R as CommonR
import compose.navigation.ReportTopAppBarLayout
import de.bravivan.profilereport.view.dsa.reasonselection.ReasonSelectionViewModel
import de.bravivan.profilereport.view.dsa.reasonselection.model.ReasonSelectionUiEvent
import de.bravivan.profilereport.view.dsa.reasonselection.model.ReasonSelectionUiState
import profilereport.R
import resources.string

@Composable
fun ReasonSelectionScreen(
    viewModel: ReasonSelectionViewModel
) {

    // Collection pauses while the lifecycle is below STARTED, and each new state recomposes the
    // screen.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    // Remembered so the same host survives recomposition; a new host on each pass would drop the
    // snackbar being shown.
    val snackbarHostState = remember { SnackbarHostState() }

    // isVisible changes only when the state enters or leaves Error, which is what restarts the
    // snackbar effect.
    ErrorSnackbar(
        snackbarHostState = snackbarHostState,
        isVisible = uiState is ReasonSelectionUiState.Error,
        onRetry = { viewModel.onEvent(ReasonSelectionUiEvent.Retry) }
    )

    DlsTheme {
        Scaffold(modifier = Modifier
            .fillMaxSize()
            .semantics {
                // The custom action is added under the same condition as the top-bar save button,
                // so screen-reader users get save exactly when it is visible; the lambda returns
                // true to report the action as handled.
                if (uiState.isSaveEnabled()) {
                    customActions = listOf(CustomAccessibilityAction(getString(CommonR.string.accessibility_save)) {
                        viewModel.onEvent(ReasonSelectionUiEvent.OnSave)
                        true
                    })
                }
            }, topBar = {
            ReportReasonsTopAppBar(
                onBackClicked = {
                    viewModel.onEvent(ReasonSelectionUiEvent.OnBack)
                },
                onSaveClicked = {
                    viewModel.onEvent(ReasonSelectionUiEvent.OnSave)
                },
                isSaveEnabled = uiState.isSaveEnabled(),
                modifier = Modifier.statusBarsPadding()
            )
        }, snackbarHost = {
            SnackbarHost(snackbarHostState) { snackbarData ->
                Snackbar(snackbarData)
            }
        }) { padding ->
            when (val state = uiState) {
                is ReasonSelectionUiState.Loading -> {
                    FullScreenLoading()
                }

                is ReasonSelectionUiState.Content -> {
                    // Scaffold's padding is applied here so the content is not laid out under the
                    // top bar.
                    ReasonSelectionContent(modifier = Modifier.padding(padding),
                        content = state,
                        onEvent = { event ->
                            viewModel.onEvent(event)
                        })
                }

                is ReasonSelectionUiState.Error -> {
                    // Error state is handled by the snackbar
                    Logger.noOp()
                }
            }
        }
    }
}

@Composable
private fun ErrorSnackbar(
    snackbarHostState: SnackbarHostState, isVisible: Boolean, onRetry: () -> Unit
) {
    // Strings are resolved during composition because the coroutine inside LaunchedEffect cannot
    // call composable functions.
    val message = string(R.string.reason_selection_error_message)
    val actionLabel = string(R.string.reason_selection_retry)
    // Keyed on the boolean, so going from Error to another state cancels this coroutine and
    // removes the snackbar, and a later Error starts a new one. A second Error that follows the
    // first directly does not restart it.
    LaunchedEffect(isVisible) {
        if (isVisible) {
            // showSnackbar suspends until the snackbar finishes. With Indefinite duration and no
            // dismiss button, it does not time out. If the effect is cancelled first, it ends by
            // cancellation rather than returning a result.
            when (snackbarHostState.showSnackbar(
                message = message,
                actionLabel = actionLabel,
                withDismissAction = false,
                duration = SnackbarDuration.Indefinite
            )) {
                // Only an explicit tap on the retry label reaches here, so Retry is sent once per
                // shown snackbar.
                SnackbarResult.ActionPerformed -> {
                    onRetry()
                }

                SnackbarResult.Dismissed -> {
                    // Snackbar was dismissed, do nothing
                    Logger.noOp()
                }
            }
        }
    }
}

@Composable
private fun ReportReasonsTopAppBar(
    onBackClicked: () -> Unit,
    onSaveClicked: () -> Unit,
    isSaveEnabled: Boolean,
    modifier: Modifier = Modifier
) {
    ReportTopAppBarLayout(
        modifier = modifier,
        title = string(R.string.reason_selection_title),
        onBackClick = onBackClicked,
        navigationIcon = {
            Icon(
                painter = painterResource(app.layout.Icons.ic_back),
                contentDescription = null
            )
        },
        actions = {
            if (isSaveEnabled) {
                // The button exists only while save is enabled, and tapping it calls
                // onSaveClicked.
                IconButton(onClick = { onSaveClicked() }) {
                    Icon(
                        painter = painterResource(app.layout.Icons.ic_close),
                        contentDescription = null
                    )
                }
            }
        },
        backgroundColor = MaterialTheme.colorScheme.surface
    )
}
