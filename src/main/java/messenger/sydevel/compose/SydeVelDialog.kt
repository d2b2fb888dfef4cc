/*
 * Shows a dialog without a title, with the state's message and two buttons that forward
 * OpenGooglePlay or Cancel events to the handler.
 */
package messenger.sydevel.compose

import androidx.compose.runtime.Composable
import dialogs.DlsDialogContent
import de.bravivan.messenger.app.sydevel.view.model.SydeVelUiEvent
import de.bravivan.messenger.app.sydevel.view.model.SydeVelUiState
import designsystem.Dimens
import de.bravivan.essex.StringResources

@Composable
fun SydeVelDialog(
    uiState: SydeVelUiState,
    uiEventHandler: (SydeVelUiEvent) -> Unit
) {
    // Button labels are resolved through StringResources each time this composes; the dialog
    // itself keeps no state.
    DlsDialogContent(
        title = null,
        body = uiState.message,
        positiveButtonText = StringResources.getString(Dimens.positiveButtonText),
        onPositiveClick = { uiEventHandler(SydeVelUiEvent.OpenGooglePlay) },
        negativeButtonText = StringResources.getString(Dimens.cancelButtonText),
        onNegativeClick = { uiEventHandler(SydeVelUiEvent.Cancel) })
}
