/*
 * Drives the photo-edit screen: it loads a bitmap from a Uri, computes image scaling, uploads the
 * edited bitmap and reports each outcome to tracking. The loaded image goes out through LiveData,
 * while upload progress is a StateFlow that moves from Initial to UploadingImage and then either
 * to UploadedImageSuccessfully or back to Content. Load failures go out as a ShowErrorDialog
 * navigation event instead. Both the load and the upload run in viewModelScope, so they stop when
 * the ViewModel is cleared.
 */
package editphoto

import android.graphics.Bitmap
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import de.bravivan.contract.photoupload.domain.model.ImageSource
import de.bravivan.contract.photoupload.domain.model.PhotoUploadSource
import de.bravivan.contract.photoupload.domain.model.Result
import de.bravivan.contract.photoupload.domain.model.UploadPhotoResult
import de.bravivan.contract.photoupload.domain.usecase.LoadBitmapFromUriUseCase
import de.bravivan.contract.photoupload.domain.usecase.UploadUserPhotoUseCase
import de.bravivan.dorsano.contract.domain.usecase.TrackProfileElementEditedUseCase
import de.bravivan.photoeditor.domain.model.GalleryProfileElementTrackingOrigin
import de.bravivan.photoeditor.domain.model.MaskDimensions
import de.bravivan.photoeditor.domain.model.ScaleResult
import de.bravivan.photoeditor.domain.usecase.ComputeScalesUseCase
import de.bravivan.photoeditor.view.model.EditPhotoUiState
import de.bravivan.tracking.core.model.TrackingEvent
import de.bravivan.tracking.core.model.TrackingParameter
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import app.translation.di.ErrorDialogHandler
import events.MutableNavigationEvents
import image.BitmapStreamFactory
import app.tracking2.TrackingService

internal class EditPhotoViewModel(
    private val computeScalesUseCase: ComputeScalesUseCase,
    private val trackingService: TrackingService,
    private val trackProfileElementEditedUseCase: TrackProfileElementEditedUseCase,
    private val loadBitmapFromUriUsecase: LoadBitmapFromUriUseCase,
    private val uploadUserPhotoUseCase: UploadUserPhotoUseCase,
    private val bitmapStreamFactory: BitmapStreamFactory
) : ViewModel() {
    /**
     * This stays null until a load succeeds, and a failed load leaves the previous value
     * unchanged.
     */
    private val _bitmap = MutableLiveData<Bitmap?>(null)
    val bitmap: LiveData<Bitmap?> = _bitmap

    /**
     * This stays Initial until the first uploadPhoto call.
     */
    private val _uiState = MutableStateFlow<EditPhotoUiState>(EditPhotoUiState.Initial)
    val uiState: StateFlow<EditPhotoUiState> = _uiState

    /**
     * Only the bitmap-load path posts here, and upload failures never do.
     */
    val navigationEvents = MutableNavigationEvents<ErrorDialogHandler.NavigationEvent>()

    /**
     * The call is synchronous and passes the arguments straight through to the use case, without
     * touching any state.
     */
    fun computeScale(imageWidth: Int, imageHeight: Int, imageRotationDegrees: Int, maskDimensions: MaskDimensions, viewWidth: Int, viewHeight: Int): ScaleResult {
        return computeScalesUseCase.compute(imageWidth, imageHeight, imageRotationDegrees, maskDimensions, viewWidth, viewHeight)
    }

    /**
     * The status code is sent as a string in the target_id parameter.
     */
    private fun trackUploadError(statusCode: Int) {
        trackingService.track(
            TrackingEvent.PHOTO_UPLOAD_ERROR,
            setOf(
                TrackingParameter("subcategory", "photo_upload_profile"),
                TrackingParameter("target_id", statusCode.toString())
            )
        )
    }

    /**
     * A success produces two separate tracking calls: the upload event and a profile-edited event
     * with the gallery origin.
     */
    private fun trackUploadSuccess() {
        trackingService.track(TrackingEvent.PHOTO_UPLOAD_SUCCESS, setOf(TrackingParameter("subcategory", "photo_upload_profile")))
        trackProfileElementEditedUseCase(GalleryProfileElementTrackingOrigin)
    }

    fun loadBitmap(uri:Uri?, imageSource:ImageSource) {
        viewModelScope.launch {
            // Results fall into three cases: a success sets the bitmap, an Unknown error is
            // tracked and shows a dialog, and every other error only shows the dialog.
            when (val result = loadBitmapFromUriUsecase.invoke(uri, imageSource)) {
               is Result.Success -> _bitmap.value = result.bitmap
                is Result.Error.Unknown -> {
                    // A fixed status code of 404 is reported for this case, because the Unknown
                    // result is not shown to carry one.
                    trackUploadError(404)
                    navigationEvents.value = ErrorDialogHandler.NavigationEvent.ShowErrorDialog
                }
                else -> { navigationEvents.value = ErrorDialogHandler.NavigationEvent.ShowErrorDialog }
            }
        }
    }

    fun trackUploadCancel() {
        trackingService.track(TrackingEvent.PHOTO_UPLOAD_CANCEL, setOf(TrackingParameter("subcategory", "photo_upload_profile")))
    }

    /**
     * This reads the bitmap argument, not the _bitmap field, so the caller chooses which image is
     * uploaded.
     */
    fun uploadPhoto(photoUploadSource: PhotoUploadSource, caption: String, creationDate: String?, bitmap: Bitmap) {
        val inputStream = bitmapStreamFactory.create(bitmap)
        // The stream is built and the state is set on the calling thread before the coroutine
        // starts. Observers therefore see UploadingImage at once.
        _uiState.value = EditPhotoUiState.UploadingImage

        viewModelScope.launch {
            when (val result = uploadUserPhotoUseCase.invoke(photoUploadSource, caption, creationDate, inputStream)) {
                UploadPhotoResult.Success -> {
                    trackUploadSuccess()
                    _uiState.value = EditPhotoUiState.UploadedImageSuccessfully
                }
                is UploadPhotoResult.Error -> {
                    trackUploadError(result.statusCode)
                    // A failure returns to Content rather than to an error state, and the status
                    // code is recorded only in tracking.
                    _uiState.value = EditPhotoUiState.Content
                }
            }
        }
    }
}
