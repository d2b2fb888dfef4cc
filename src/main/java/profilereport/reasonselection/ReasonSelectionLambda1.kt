package profilereport.reasonselection

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.material3.SnackbarData
import app.widgets.DlsSnackbar

/**
 * Shows a DlsSnackbar for the given data, padded above the navigation bar.
 */
object ReasonSelectionLambda1 {
    @Composable
    fun render(data: SnackbarData) {
        DlsSnackbar(
            data,
            Modifier.navigationBarsPadding()
        )
    }
}
