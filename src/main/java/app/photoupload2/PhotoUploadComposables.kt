/*
 * Holds one reusable composable lambda that renders each Material3 snackbar data item with the
 * design system's DlsSnackbar.
 */
package app.photoupload2

import androidx.compose.runtime.Composable
import androidx.compose.material3.SnackbarData as OutgoingRequestData
import app.widgets.DlsSnackbar

object PhotoUploadComposables {
    val snackbarDataComposable: @Composable (OutgoingRequestData) -> Unit = { snackbarData ->
        DlsSnackbar(snackbarData)
    }
}
