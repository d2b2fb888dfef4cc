/*
 * Keeps one snackbar-host lambda in an object so the same instance is reused on every call.
 */
package matchrequest.outgoing.screen

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.material3.SnackbarData as OutgoingRequestData
import insets.ModifierHelper
import app.widgets.DlsSnackbar

// Singleton lambdas for the outgoing screen's snackbar host.
internal object OutgoingScreenSingletons {

    /**
     * Renders Material3 SnackbarData, imported under an alias, through DlsSnackbar with
     * ModifierHelper's snackbar padding.
     */
    val screenLambda: @Composable (OutgoingRequestData) -> Unit = { data ->
        DlsSnackbar(data, ModifierHelper.snackbarPadding(Modifier))
    }
}
