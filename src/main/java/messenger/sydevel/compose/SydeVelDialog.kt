package messenger.sydevel.compose

import androidx.compose.runtime.Composable
import dialogs.DlsDialog
import de.bravivan.messenger.app.sydevel.view.model.SydeVelUiEvent
import de.bravivan.messenger.app.sydevel.view.model.SydeVelUiState
import designsystem.Dimens
import resources.StringResources

@Composable
fun SydeVelDialog(
    uiState: SydeVelUiState,
    uiEventHandler: (SydeVelUiEvent) -> Unit
) {
    // Passes no title, so the dialog shows only the message and two buttons.
    DlsDialog.dialogWindowWithText(
        null,
        message = uiState.message,
        positiveButtonText = StringResources.getString(Dimens.positiveButtonText),
        onPositiveButtonClick = { uiEventHandler(SydeVelUiEvent.OpenGooglePlay) },
        negativeButtonText = StringResources.getString(Dimens.cancelButtonText),
        onNegativeButtonClick = { uiEventHandler(SydeVelUiEvent.Cancel) })
}
