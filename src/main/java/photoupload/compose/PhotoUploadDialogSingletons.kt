/*
 * Gathers the shared dialog lambdas under one object so callers can pick a dialog renderer by
 * name. Each field reads its Lambda object's instance once, at first access, and then keeps
 * returning that same reference.
 */
package photoupload.compose

import androidx.compose.runtime.Composable
import de.bravivan.photoupload.view.model.PhotoUploadUiEvent

object PhotoUploadDialogSingletons {

    val smallImageErrorDialog: @Composable (handleUiEvent: (PhotoUploadUiEvent) -> Unit) -> Unit =
        SmallImageErrorDialogLambda.instance

    /**
     * checkDialog and healthyDatingDialog both render PhotoUploadCheckDialog, so either one shows
     * the same dialog with the given handler.
     */
    val checkDialog: @Composable (handleUiEvent: (PhotoUploadUiEvent) -> Unit) -> Unit =
        CheckDialogLambda.instance

    val noInternetDialog: @Composable (handleUiEvent: (PhotoUploadUiEvent) -> Unit) -> Unit =
        NoInternetDialogLambda.instance

    val unknownErrorDialog: @Composable (handleUiEvent: (PhotoUploadUiEvent) -> Unit) -> Unit =
        UnknownErrorDialogLambda.instance

    val progressDialog: @Composable (handleUiEvent: (PhotoUploadUiEvent) -> Unit) -> Unit =
        ProgressDialogLambda.instance

    val skipDialog: @Composable (handleUiEvent: (PhotoUploadUiEvent) -> Unit) -> Unit =
        SkipDialogLambda.instance

    val largeImageErrorDialog: @Composable (handleUiEvent: (PhotoUploadUiEvent) -> Unit) -> Unit =
        LargeImageErrorDialogLambda.instance

    val healthyDatingDialog: @Composable (handleUiEvent: (PhotoUploadUiEvent) -> Unit) -> Unit =
        HealthyDatingDialogLambda.instance
}
