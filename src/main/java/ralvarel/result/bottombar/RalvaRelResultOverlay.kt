/*
 * Renders the result screen's overlay from its UI state: nothing for NoOverlay, and a share error
 * dialog whose buttons report the user's choice back through the event handler.
 */
package ralvarel.result.bottombar

import androidx.compose.runtime.Composable
import commonresources.CommonStrings
import dialogs.DlsDialog
import de.bravivan.ralvarel.result.view.model.RalvaRelOverlayUiState
import de.bravivan.ralvarel.result.view.model.RalvaRelResultUiEvent
import quizresources.QuizStrings
import strings.stringResource as localizedString
import utils.noOp

@Composable
fun RalvaRelResultOverlay(
    state: RalvaRelOverlayUiState,
    uiEventHandler: (RalvaRelResultUiEvent) -> Unit
) {
    when (state) {
        is RalvaRelOverlayUiState.NoOverlay -> noOp()
        is RalvaRelOverlayUiState.ShareErrorOverlay -> ShareErrorDialog(uiEventHandler)
    }
}

@Composable
private fun ShareErrorDialog(uiEventHandler: (RalvaRelResultUiEvent) -> Unit) {
    // The dialog is composed only while the state is ShareErrorOverlay, so it stays composed until
    // the state changes. Retry sends RetryShare, and dismissal sends DismissOverlay.
    DlsDialog(
        title = localizedString(QuizStrings.legalCloseLabel),
        body = localizedString(QuizStrings.legalSubtitle),
        onPositiveClick = { uiEventHandler(RalvaRelResultUiEvent.RetryShare) },
        positiveButtonText = localizedString(CommonStrings.retryButtonLabel),
        onDismissRequest = { uiEventHandler(RalvaRelResultUiEvent.DismissOverlay) }
    )
}
