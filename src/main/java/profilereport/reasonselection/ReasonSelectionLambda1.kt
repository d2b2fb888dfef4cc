package profilereport.reasonselection

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import C.Y_2
import W.X0_2
import app.widgets.DlsSnackbar

/**
 * Shows a DlsSnackbar for the given data, with the modifier from Y_2.b.
 */
object ReasonSelectionLambda1 {
    @Composable
    fun render(data: X0_2) {
        DlsSnackbar(
            data,
            Y_2.b(Modifier)
        )
    }
}
