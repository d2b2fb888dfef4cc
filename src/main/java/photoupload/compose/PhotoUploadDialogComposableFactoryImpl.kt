/*
 * Maps each PhotoUploadDialog model variant to a composable that takes a PhotoUploadUiEvent
 * handler and draws that dialog. The skip, check, branding and error variants ignore their model
 * and return the composable held by PhotoUploadDialogSingletons. NoDialog gets an empty
 * composable. Only the progress variant builds its result from model data. Callers invoke the
 * returned composable with their event handler.
 */
package photoupload.compose

import androidx.compose.runtime.Composable
import de.bravivan.photoupload.view.model.PhotoUploadDialog
import de.bravivan.photoupload.view.model.PhotoUploadUiEvent
import photoupload.dialog.PhotoUploadProgressDialog

internal class PhotoUploadDialogComposableFactoryImpl : PhotoUploadDialogFactory {
    @Composable override fun skipDialog(neutral: PhotoUploadDialog.PhotoUploadSkip) = PhotoUploadDialogSingletons.skipDialog

    /**
     * The returned composable has an empty body, so nothing is drawn and the handler it receives
     * is never called.
     */
    @Composable override fun noDialog(noDialog: PhotoUploadDialog.NoDialog): @Composable ((PhotoUploadUiEvent) -> Unit) -> Unit = {}

    @Composable override fun checkNeutralDialog(neutral: PhotoUploadDialog.PhotoUploadCheckNeutral) = PhotoUploadDialogSingletons.checkDialog

    @Composable override fun healthyDatingBrandingDialog(healthyDatingBranding: PhotoUploadDialog.PhotoUploadCheckHealthyDatingBranding) = PhotoUploadDialogSingletons.healthyDatingDialog

    @Composable override fun largeImageErrorDialog(neutral: PhotoUploadDialog.PhotoUploadLargeImageError) = PhotoUploadDialogSingletons.largeImageErrorDialog

    @Composable override fun smallImageErrorDialog(neutral: PhotoUploadDialog.PhotoUploadSmallImageError) = PhotoUploadDialogSingletons.smallImageErrorDialog

    @Composable override fun unknownErrorDialog(neutral: PhotoUploadDialog.PhotoUploadUnknownError) = PhotoUploadDialogSingletons.unknownErrorDialog

    @Composable override fun noInternetErrorDialog(neutral: PhotoUploadDialog.PhotoUploadNoInternetError) = PhotoUploadDialogSingletons.noInternetDialog

    @Composable override fun progressDialog(photoUploadProgress: PhotoUploadDialog.PhotoUploadProgress): @Composable ((PhotoUploadUiEvent) -> Unit) -> Unit {
        // A new lambda is built on each call. It captures isUploadComplete from the model passed
        // in and hands the caller's handler to PhotoUploadProgressDialog.
        return { handleUiEvent ->
            PhotoUploadProgressDialog(photoUploadProgress.isUploadComplete, handleUiEvent)
        }
    }
}
