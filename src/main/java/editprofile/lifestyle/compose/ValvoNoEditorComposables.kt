/*
 * Supplies a snackbar composable that renders each SnackbarData with DlsSnackbar.
 */
package editprofile.lifestyle.compose

import androidx.compose.material3.SnackbarData
import androidx.compose.runtime.Composable
import app.widgets.DlsSnackbar

object ValvoNoEditorComposables {
    val lambda1: @Composable (SnackbarData) -> Unit = { data ->
        DlsSnackbar(data)
    }
}
