/*
 * Draws an editor screen from one ui state and sends user actions back as ValvoNoEditorUiEvent
 * values through a single handler. ValvoNoEditorScreen first draws whichever overlay the state
 * names, then lays out a Scaffold whose top bar, bottom bar, snackbar host and content all share
 * that handler. One remembered SnackbarHostState connects the two halves: the overlay code posts
 * messages into it and the Scaffold host displays them. Snackbar results become dismiss, restore
 * or retry events.
 */
package editprofile.lifestyle.compose

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.flow.Logger
import insets.InsetsHelper
import insets.ModifierHelper
import compose.navigation.NavigationTopBar
import de.bravivan.dorsano.lifestyle.highlights.selection.view.model.SubmitUiState
import de.bravivan.dorsano.lifestyle.highlights.usergenerated.view.model.ValvoNoEditorOverlayUiState
import de.bravivan.dorsano.lifestyle.highlights.usergenerated.view.model.ValvoNoEditorUiEvent
import de.bravivan.dorsano.lifestyle.highlights.usergenerated.view.model.ValvoNoEditorUiState
import design.Dimens
import overlays.LoadingStyle
import overlays.SortingOverlay
import overlays.UgcRejectedDialog
import resources.StringResources
import components.ScreenMetrics
import strings.ResourceIds

@Composable
fun ValvoNoEditorScreen(
    uiState: ValvoNoEditorUiState,
    uiEventHandler: (ValvoNoEditorUiEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    // Remembered so the same host survives recomposition; drawOverlay and the Scaffold's
    // snackbarHost must receive this one instance, or posted messages would never be shown.
    val snackBarHostState = remember { SnackbarHostState() }

    // Runs before the Scaffold on every recomposition, so the drawn overlay follows the current
    // overlayUiState; dialogs drawn here sit outside the Scaffold's content slot.
    drawOverlay(uiState, snackBarHostState, uiEventHandler)

    // Content is disabled while a submission is executing, the same isExecuting flag the bottom
    // bar receives; contentPadding is both applied as padding and passed on to consumeInsets.
    Scaffold(
        modifier = modifier,
        topBar = { showTopBar(uiEventHandler = uiEventHandler) },
        bottomBar = { showBottomBar(uiState.submitUiState, uiEventHandler) },
        snackbarHost = { showSnackBar(snackBarHostState) }
    ) { contentPadding ->
        ValvoNoEditorContent(
            modifier = ModifierHelper.contentInsetsPadding(
                modifier = InsetsHelper.consumeInsets(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(paddingValues = contentPadding),
                    paddingValues = contentPadding
                )
            ),
            uiState = uiState,
            uiEventHandler = uiEventHandler,
            enabled = !uiState.submitUiState.isExecuting
        )
    }

    // System back closes the editor
    BackHandler { uiEventHandler(ValvoNoEditorUiEvent.Close) }
}

@Composable
private fun showTopBar(uiEventHandler: (ValvoNoEditorUiEvent) -> Unit) {
    NavigationTopBar(
        title = StringResources.getString(ResourceIds.topBarTitle),
        onBackClick = { drawOnTopBar(uiEventHandler) }
    )
}

/**
 * The top-bar back arrow sends the same Close event as the system BackHandler, so both exits take
 * one path.
 */
private fun drawOnTopBar(uiEventHandler: (ValvoNoEditorUiEvent) -> Unit) {
    uiEventHandler(ValvoNoEditorUiEvent.Close)
}

@Composable
private fun showSnackBar(snackBarHostState: SnackbarHostState) {
    SnackbarHost(
        hostState = snackBarHostState,
        snackbar = { snackbarData -> Snackbar(snackbarData = snackbarData) }
    )
}

@Composable
private fun showBottomBar(
    state: SubmitUiState,
    onEvent: (ValvoNoEditorUiEvent) -> Unit
) {
    // Insets padding is built on a bare Modifier, so the bottom bar does not inherit the screen's
    // modifier.
    val modifier = ModifierHelper.bottomBarInsetsPadding(
        modifier = Modifier
    )
    val executing = state.isExecuting

    // Arguments are positional (executing flag, modifier, cancel callback, done callback, spacing,
    // label), so their order must match SubmitBottomBar's parameter order.
    ScreenMetrics.SubmitBottomBar(
        executing,
        modifier,
        { onCancelClicked(onEvent) },
        { onDoneClicked(onEvent) },
        Dimens.bottomBarSpacing,
        ResourceIds.saveLabel
    )
}

private fun onDoneClicked(onEvent: (ValvoNoEditorUiEvent) -> Unit) {
    onEvent(ValvoNoEditorUiEvent.Done)
}

private fun onCancelClicked(onEvent: (ValvoNoEditorUiEvent) -> Unit) {
    onEvent(ValvoNoEditorUiEvent.Cancel)
}

@Composable
private fun drawOverlay(
    state: ValvoNoEditorUiState,
    snackBarHostState: SnackbarHostState,
    onEvent: (ValvoNoEditorUiEvent) -> Unit
) {
    // The two snackbar cases only post into the shared host, while the dialog and sorting cases
    // draw composables here; NoOverlay draws nothing and only calls Logger.log.
    when (val overlayUiState = state.overlayUiState) {
        is ValvoNoEditorOverlayUiState.DeletionCompletedInfo -> launchSnackBarOverlay(
            snackBarHostState = snackBarHostState,
            onDismiss = { onDismissOverlay(onEvent) },
            onAction = { onRestoreClicked(onEvent) },
            message = StringResources.getString(
                ResourceIds.deletedItemMessage,
                overlayUiState.itemName
            ),
            actionLabel = StringResources.getString(ResourceIds.restoreLabel)
        )

        is ValvoNoEditorOverlayUiState.ShowSubmissionError -> launchSnackBarOverlay(
            snackBarHostState = snackBarHostState,
            onDismiss = { onSubmissionErrorDismissed(onEvent) },
            onAction = { onRetrySubmit(onEvent, overlayUiState) },
            message = StringResources.getString(ResourceIds.submissionErrorMessage),
            actionLabel = StringResources.getString(ResourceIds.retryLabel)
        )

        is ValvoNoEditorOverlayUiState.ShowDiscardChangesDialog -> LoadingStyle.discardChangesDialog(
            onEvent)
        is ValvoNoEditorOverlayUiState.ShowLifestyleHighlightUGCRejectedDialog -> UgcRejectedDialog.show(
            overlayUiState,
            onEvent
        )

        is ValvoNoEditorOverlayUiState.ShowSortingOverlay -> SortingOverlay.show(
            state,
            onEvent
        )

        is ValvoNoEditorOverlayUiState.NoOverlay -> Logger.log()
    }
}

@Composable
private fun launchSnackBarOverlay(
    snackBarHostState: SnackbarHostState,
    onDismiss: () -> Unit,
    onAction: () -> Unit,
    message: String,
    actionLabel: String
) {
    // Keyed on message, so recomposing with the same text does not post the snackbar again, while
    // a new text restarts the effect and cancels the pending showSnackbar; deleting item "A" and
    // then item "B" yields two different messages and two launches.
    LaunchedEffect(message) {
        // Suspends until the short duration ends or the action is tapped; with withDismissAction
        // false there is no close button, so Dismissed comes from timing out or being cancelled.
        val result = snackBarHostState.showSnackbar(
            message = message,
            actionLabel = actionLabel,
            withDismissAction = false,
            duration = SnackbarDuration.Short
        )

        // Dismissed clears the overlay through onDismiss, and ActionPerformed fires the restore or
        // retry callback.
        when (result) {
            SnackbarResult.Dismissed -> {
                onDismiss()
            }

            SnackbarResult.ActionPerformed -> {
                onAction()
            }

        }
    }
}

/**
 * A dismissed submission error sends the same DismissOverlay event as a dismissed deletion notice.
 */
private fun onSubmissionErrorDismissed(onEvent: (ValvoNoEditorUiEvent) -> Unit) {
    onEvent(ValvoNoEditorUiEvent.DismissOverlay)
}

private fun onDismissOverlay(onEvent: (ValvoNoEditorUiEvent) -> Unit) {
    onEvent(ValvoNoEditorUiEvent.DismissOverlay)
}

private fun onRestoreClicked(onEvent: (ValvoNoEditorUiEvent) -> Unit) {
    onEvent(ValvoNoEditorUiEvent.Restore)
}

private fun onRetrySubmit(
    onEvent: (ValvoNoEditorUiEvent) -> Unit,
    state: ValvoNoEditorOverlayUiState
) {
    // The cast holds only because this is called solely from the ShowSubmissionError branch with
    // its own state; any other overlay state would throw ClassCastException.
    onEvent(
        ValvoNoEditorUiEvent.RetrySubmit(
            submissionContext = (state as ValvoNoEditorOverlayUiState.ShowSubmissionError).submissionContext
        )
    )
}
