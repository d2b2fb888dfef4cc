/*
 * Declares one composable method per PhotoUploadDialog variant; each takes that variant and
 * returns a composable that accepts a PhotoUploadUiEvent handler. Callers first obtain the lambda
 * and then invoke it with the handler, which keeps the choice of dialog apart from the handling of
 * its events.
 */
package photoupload.compose

import androidx.compose.runtime.Composable
import de.bravivan.photoupload.view.model.PhotoUploadDialog
import de.bravivan.photoupload.view.model.PhotoUploadUiEvent

interface PhotoUploadDialogFactory {

    @Composable
    fun smallImageErrorDialog(dialog: PhotoUploadDialog.PhotoUploadSmallImageError): @Composable (handleUiEvent: (PhotoUploadUiEvent) -> Unit) -> Unit

    @Composable
    fun noInternetErrorDialog(dialog: PhotoUploadDialog.PhotoUploadNoInternetError): @Composable (handleUiEvent: (PhotoUploadUiEvent) -> Unit) -> Unit

    @Composable
    fun unknownErrorDialog(dialog: PhotoUploadDialog.PhotoUploadUnknownError): @Composable (handleUiEvent: (PhotoUploadUiEvent) -> Unit) -> Unit

    @Composable
    fun progressDialog(dialog: PhotoUploadDialog.PhotoUploadProgress): @Composable (handleUiEvent: (PhotoUploadUiEvent) -> Unit) -> Unit

    @Composable
    fun skipDialog(dialog: PhotoUploadDialog.PhotoUploadSkip): @Composable (handleUiEvent: (PhotoUploadUiEvent) -> Unit) -> Unit

    @Composable
    fun largeImageErrorDialog(dialog: PhotoUploadDialog.PhotoUploadLargeImageError): @Composable (handleUiEvent: (PhotoUploadUiEvent) -> Unit) -> Unit

    /**
     * Even NoDialog yields a lambda, so callers can invoke the result the same way for every
     * variant; PhotoUploadDialogSingletons has a lambda of this type for each case except this
     * one.
     */
    @Composable
    fun noDialog(dialog: PhotoUploadDialog.NoDialog): @Composable (handleUiEvent: (PhotoUploadUiEvent) -> Unit) -> Unit

    @Composable
    fun healthyDatingBrandingDialog(dialog: PhotoUploadDialog.PhotoUploadCheckHealthyDatingBranding): @Composable (handleUiEvent: (PhotoUploadUiEvent) -> Unit) -> Unit

    @Composable
    fun checkNeutralDialog(dialog: PhotoUploadDialog.PhotoUploadCheckNeutral): @Composable (handleUiEvent: (PhotoUploadUiEvent) -> Unit) -> Unit
}
