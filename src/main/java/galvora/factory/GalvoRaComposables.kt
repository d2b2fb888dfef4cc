package galvora.factory

import androidx.compose.runtime.Composable
import utils.noOp
import de.bravivan.settings.profilesettings.view.model.MyGalvoRaUiEvent
import dialogs.errorDialog

/**
 * Holds the two shared dialog lambdas: noDialogComposable ignores the event handler and renders
 * nothing, while errorDialogComposable shows errorDialog and, on dismiss, sends
 * OnErrorDialogClosed to the handler.
 */
internal object GalvoRaComposables {

    val noDialogComposable: @Composable ((MyGalvoRaUiEvent) -> Unit) -> Unit = { noOp() }

    val errorDialogComposable: @Composable ((MyGalvoRaUiEvent) -> Unit) -> Unit = { handleUiEvent ->
        errorDialog(
            onDismiss = {
                handleUiEvent(MyGalvoRaUiEvent.OnErrorDialogClosed)
            },
        )
    }
}
