/*
 * Runs a photo upload screen: UI events enter through onEvent, which hands them to private
 * handlers that log tracking events, emit navigation events and rewrite a single uiState flow. A
 * photo comes from the gallery as a Uri or from the camera as a File. It is decoded into a Bitmap,
 * which moves the state from Initial to Content or raises an error dialog. Pressing next shows a
 * photo check dialog until it has been confirmed once, then sets the branding flag. A later event
 * supplies crop parameters, and the cropped bitmap is uploaded with the photoUploadSource and
 * imagePath fields recorded during picking and loading, so those steps must come first.
 */
package photoupload.view

import android.graphics.Bitmap
import android.net.Uri
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.IntSize
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import de.bravivan.contract.featuretoggle.domain.IsFeatureEnabledUseCase
import de.bravivan.contract.photoupload.domain.model.ImageSource
import de.bravivan.contract.photoupload.domain.model.PhotoUploadSource
import de.bravivan.contract.photoupload.domain.model.UploadPhotoResult
import de.bravivan.contract.photoupload.domain.usecase.LoadBitmapFromUriUseCase
import de.bravivan.contract.photoupload.domain.usecase.UploadUserPhotoUseCase
import de.bravivan.contract.photoupload.domain.view.util.DateTimeExtractor
import de.bravivan.contract.syvalio.domain.usecase.ShouldShowSyvaLioUseCase
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase
import de.bravivan.core.models.Result
import de.bravivan.featuretoggle.domain.model.HealthyDatingBrandingToggle
import de.bravivan.galberex.domain.model.OnboardingFeature
import de.bravivan.galberex.domain.usecase.DisableOnboardingFeatureUseCase
import de.bravivan.galberex.domain.usecase.ShouldShowOnboardingFeatureUseCase
import de.bravivan.photoupload.domain.model.PhotoUploadAlriRiaContent
import de.bravivan.photoupload.domain.usecase.GetPhotoUploadAlriRiaContentUseCase
import de.bravivan.photoupload.domain.usecase.LoadBitmapFromFileUsecase
import de.bravivan.photoupload.view.model.PhotoUploadDialog
import de.bravivan.photoupload.view.model.PhotoUploadUiEvent
import de.bravivan.photoupload.view.model.PhotoUploadUiState
import app.provider2.BitmapCropper
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import photoupload2.PhotoUploadNavigationHandler
import events.MutableNavigationEvents
import tracking.GalvoRaPresenter
import tracking.NextClicked
import tracking.PhotoCheckConfirmed
import tracking.PhotoCheckDismissed
import tracking.QuestionnaireNavigator
import tracking.SkipClicked
import tracking.SkipConfirmed
import tracking.SkipDismissed
import image.BitmapStreamFactory
import java.io.File
import de.bravivan.contract.photoupload.domain.model.Result as LoadBitmapResult

class PhotoUploadViewModelImpl(
    private val disableOnboardingFeature: DisableOnboardingFeatureUseCase,
    private val getPhotoUploadAlriRiaContent: GetPhotoUploadAlriRiaContentUseCase,
    private val isFeatureEnabled: IsFeatureEnabledUseCase,
    private val shouldShowOnboardingFeature: ShouldShowOnboardingFeatureUseCase,
    private val loadBitmapFromUriUsecase: LoadBitmapFromUriUseCase,
    private val loadBitmapFromFileUsecase: LoadBitmapFromFileUsecase,
    private val uploadUserPhotoUseCase: UploadUserPhotoUseCase,
    private val bitmapStreamFactory: BitmapStreamFactory,
    private val imageCropper: BitmapCropper,
    private val trackEventUseCase: TrackEventUseCase,
    private val dateTimeExtractor: DateTimeExtractor,
    private val shouldShowSyvaLioUseCase: ShouldShowSyvaLioUseCase,
) : PhotoUploadViewModel() {

    /**
     * Stays UNKNOWN until a camera or gallery click sets it, and is sent with every upload, so
     * uploading without either click reports UNKNOWN.
     */
    private var photoUploadSource: PhotoUploadSource = PhotoUploadSource.UNKNOWN
    /**
     * Filled from dateTimeExtractor whenever a photo is loaded and passed unchanged to the upload;
     * it stays null until the first load.
     */
    private var imagePath: String? = null

    override val navigationEvents = MutableNavigationEvents<PhotoUploadNavigationHandler.NavigationEvent>()
    /**
     * Starts with blank name, age and occupation so the UI has a value at once; the init block
     * replaces it once the real content is fetched.
     */
    override val uiState: MutableStateFlow<PhotoUploadUiState> = MutableStateFlow(createInitialState())
    override val photoUri: MutableLiveData<Uri?> = MutableLiveData(null)
    /**
     * Holds the camera output file that onPhotoCaptureResult loads once a capture succeeds.
     */
    override val photoFile: MutableLiveData<File?> = MutableLiveData(null)

    /**
     * Runs asynchronously, so events handled before the content arrives act on the blank initial
     * state, and this update then overwrites the whole state with a fresh Initial.
     */
    init {
        viewModelScope.launch {
            uiState.update {
                PhotoUploadUiState.Initial(getPhotoUploadAlriRiaContent())
            }
        }
    }

    /**
     * Passes the current photoUri value, which is null until a gallery photo has been selected.
     */
    private fun navigateToCamera() {
        photoUploadSource = PhotoUploadSource.CAMERA
        navigationEvents.setValue(PhotoUploadNavigationHandler.NavigationEvent.OpenCamera(photoUri.value))
    }

    /**
     * Launched because the SyvaLio check is a suspend call; when it answers true the event is
     * OpenEvreTra, otherwise OpenMainActivity.
     */
    private fun openMainActivityOrEvreTra() {
        viewModelScope.launch {
            navigationEvents.setValue(if (shouldShowSyvaLioUseCase()) {
                PhotoUploadNavigationHandler.NavigationEvent.OpenEvreTra
            } else {
                PhotoUploadNavigationHandler.NavigationEvent.OpenMainActivity
            })
        }
    }

    /**
     * Does nothing unless the state is Content, so a branding change requested in the Initial
     * state is dropped.
     */
    private fun setAlriRiaBrandingFlag(enabled: Boolean) {
        (uiState.value as? PhotoUploadUiState.Content)?.let {
            uiState.value = it.copy(
                alriRiaContent = it.alriRiaContent.copy(brandingFlag = enabled)
            )
        }
    }

    /**
     * Keeps the oversized bitmap on screen: the state first becomes Content with the image, and
     * only then does the second update add the large-image error dialog on top.
     */
    private fun showImageTooLarge(bitmap: Bitmap) {
        uiState.update {
            PhotoUploadUiState.Content(
                alriRiaContent = it.alriRiaContent.copy(image = bitmap),
                dialog = it.dialog
            )
        }
        uiState.update { it.copy(dialog = PhotoUploadDialog.PhotoUploadLargeImageError) }
    }

    private fun showImageTooSmall() {
        uiState.update { it.copy(dialog = PhotoUploadDialog.PhotoUploadSmallImageError) }
    }

    private fun showUnknownError() {
        uiState.update { it.copy(dialog = PhotoUploadDialog.PhotoUploadUnknownError) }
    }

    /**
     * The stream is built on the calling thread before the coroutine starts, so the bitmap is
     * converted before the upload suspends.
     */
    private fun uploadImage(bitmap: Bitmap) {
        val inputStream = bitmapStreamFactory.create(bitmap)
        viewModelScope.launch {
            // Sends the source and imagePath left by the last pick and load, so a camera click
            // followed by a gallery pick uploads with whichever source was set last.
            when (val uploadPhotoResult = uploadUserPhotoUseCase(photoUploadSource, "", imagePath, inputStream)) {
                UploadPhotoResult.Success -> {
                    trackEventUseCase(QuestionnaireNavigator)
                    // Success swaps the indeterminate progress set in cropAndUploadImage (false)
                    // for the completed one (true); the UI answers with OnProgressBarComplete,
                    // which leads to navigation.
                    uiState.update { it.copy(dialog = PhotoUploadDialog.PhotoUploadProgress(true)) }
                }

                is UploadPhotoResult.Error -> {
                    // Only the status code in NoInternetConnection gets its own dialog, for
                    // example 0 shows the no-internet error while 500 shows the unknown error.
                    when (uploadPhotoResult.statusCode) {
                        NoInternetConnection -> uiState.update { it.copy(dialog = PhotoUploadDialog.PhotoUploadNoInternetError) }
                        else -> showUnknownError()
                    }
                }
            }
        }
    }

    private fun createInitialState() = PhotoUploadUiState.Initial(
        alriRiaContent = PhotoUploadAlriRiaContent(
            displayName = "",
            age = "",
            occupation = ""
        )
    )

    /**
     * The progress dialog and branding reset are applied only in the Content state, but cropping
     * and uploading run in any state.
     */
    private fun cropAndUploadImage(scale: Float, offset: Offset, maskSize: IntSize, image: Bitmap) {
        (uiState.value as? PhotoUploadUiState.Content)?.let {
            uiState.value = it.copy(
                alriRiaContent = it.alriRiaContent.copy(brandingFlag = false),
                dialog = PhotoUploadDialog.PhotoUploadProgress(false),
            )
        }
        // Cropping runs synchronously on the calling thread; only the upload itself is launched in
        // a coroutine.
        when (val result = imageCropper.cropScaledBitmap(scale, offset, maskSize, image)) {
            is Result.Success -> uploadImage(result.data)
            is Result.Error -> showUnknownError()
        }
    }

    private fun onCapturePhotoFromCameraClicked() {
        trackEventUseCase(GalvoRaPresenter)
        navigateToCamera()
    }

    /**
     * Works only in Content with an image: it falls back to Initial and keeps the removed bitmap
     * in deletedImage so undoDeletePhoto can restore it.
     */
    private fun onDeletePhotoClicked() {
        (uiState.value as? PhotoUploadUiState.Content)
            ?.takeIf { it.alriRiaContent.image != null }
            ?.let {
                uiState.value = PhotoUploadUiState.Initial(
                    alriRiaContent = it.alriRiaContent.copy(image = null),
                    deletedImage = it.alriRiaContent.image
                )
            }
    }

    /**
     * Clearing deletedImage ends the undo window, because undoDeletePhoto requires it to be
     * non-null.
     */
    private fun onDeletePhotoSnackbarDismissed() {
        (uiState.value as? PhotoUploadUiState.Initial)
            ?.let { state ->
                uiState.value = state.copy(deletedImage = null)
            }
    }

    private fun onDismissPhotoCheckDialog() {
        trackEventUseCase(PhotoCheckDismissed)
        (uiState.value as? PhotoUploadUiState.Content)?.let { state ->
            uiState.value = state.copy(
                alriRiaContent = state.alriRiaContent.copy(brandingFlag = false),
                dialog = PhotoUploadDialog.NoDialog
            )
        }
    }

    private fun dismissDialog() {
        uiState.update { it.copy(dialog = PhotoUploadDialog.NoDialog) }
    }

    /**
     * Without a pending photo check the branding flag is set at once; otherwise a check dialog
     * appears whose wording depends on the HealthyDatingBranding toggle.
     */
    private fun onNextClicked() {
        viewModelScope.launch {
            trackEventUseCase(NextClicked)
            if (!shouldShowOnboardingFeature(OnboardingFeature.PHOTO_UPLOAD_CHECK)) {
                setAlriRiaBrandingFlag(true)
                return@launch
            }
            uiState.update {
                it.copy(
                    dialog = if (isFeatureEnabled(HealthyDatingBrandingToggle)) {
                        PhotoUploadDialog.PhotoUploadCheckHealthyDatingBranding
                    } else {
                        PhotoUploadDialog.PhotoUploadCheckNeutral
                    }
                )
            }
        }
    }

    private fun onImageCropError() {
        setAlriRiaBrandingFlag(false)
        showUnknownError()
    }

    /**
     * imagePath is assigned before decoding, so it is replaced even when loading then fails.
     */
    private fun onPhotoCaptured(photo: File) {
        viewModelScope.launch {
            imagePath = dateTimeExtractor.get(photo)

            // A successful load always yields Content, even from Initial, and keeps whatever
            // dialog was already open.
            when (val result = loadBitmapFromFileUsecase(photo)) {
                is LoadBitmapResult.Success -> {
                    uiState.update {
                        PhotoUploadUiState.Content(
                            alriRiaContent = it.alriRiaContent.copy(image = result.bitmap),
                            dialog = it.dialog
                        )
                    }
                }

                is LoadBitmapResult.Error -> when (result) {
                    // ImageTooLarge carries a bitmap that is still shown, while a low resolution
                    // image shows only its dialog and leaves the previous image in place.
                    LoadBitmapResult.Error.ImageLowResolution -> showImageTooSmall()
                    is LoadBitmapResult.Error.ImageTooLarge -> showImageTooLarge(result.bitmap)
                    LoadBitmapResult.Error.Unknown -> showUnknownError()
                }
            }
        }
    }

    /**
     * Confirming disables the PHOTO_UPLOAD_CHECK onboarding feature, so later presses of next set
     * the branding flag without the dialog; dismissing the dialog leaves the feature enabled.
     */
    private fun onPhotoCheckConfirmClicked() {
        trackEventUseCase(PhotoCheckConfirmed)
        (uiState.value as? PhotoUploadUiState.Content)?.let { state ->
            uiState.value = state.copy(
                alriRiaContent = state.alriRiaContent.copy(brandingFlag = true),
                dialog = PhotoUploadDialog.NoDialog
            )
        }

        viewModelScope.launch { disableOnboardingFeature(OnboardingFeature.PHOTO_UPLOAD_CHECK) }
    }

    /**
     * photoUri is set before the async decode, so it holds the new Uri even if the load fails.
     */
    private fun onPhotoSelected(uri: Uri) {
        photoUri.value = uri
        viewModelScope.launch {
            imagePath = dateTimeExtractor.get(uri)

            when (val result = loadBitmapFromUriUsecase(uri, ImageSource.URI)) {
                is LoadBitmapResult.Success -> {
                    uiState.update {
                        PhotoUploadUiState.Content(
                            alriRiaContent = it.alriRiaContent.copy(image = result.bitmap),
                            dialog = it.dialog
                        )
                    }
                }

                is LoadBitmapResult.Error -> when (result) {
                    LoadBitmapResult.Error.ImageLowResolution -> showImageTooSmall()
                    LoadBitmapResult.Error.Unknown -> showUnknownError()
                    is LoadBitmapResult.Error.ImageTooLarge -> showImageTooLarge(result.bitmap)
                }
            }
        }
    }

    /**
     * Closes the progress dialog, then navigates to one of two screens.
     */
    private fun onProgressBarComplete() {
        dismissDialog()
        openMainActivityOrEvreTra()
    }

    private fun onSelectPhotoFromGalleryClicked() {
        trackEventUseCase(GalvoRaPresenter)
        photoUploadSource = PhotoUploadSource.GALLERY
        navigationEvents.setValue(PhotoUploadNavigationHandler.NavigationEvent.OpenGallery)
    }

    private fun onSkipClicked() {
        trackEventUseCase(SkipClicked)
        uiState.update {
            it.copy(dialog = PhotoUploadDialog.PhotoUploadSkip)
        }
    }

    /**
     * Shares the exit path with onProgressBarComplete, leaving the screen without any upload.
     */
    private fun onSkipConfirmClicked() {
        trackEventUseCase(SkipConfirmed)
        dismissDialog()
        openMainActivityOrEvreTra()
    }

    private fun onSkipDismissClicked() {
        trackEventUseCase(SkipDismissed)
        dismissDialog()
    }

    /**
     * Restores the deleted bitmap as Content; the dialog is not passed, so Content uses its own
     * default.
     */
    private fun undoDeletePhoto() {
        (uiState.value as? PhotoUploadUiState.Initial)
            ?.takeIf { it.deletedImage != null }
            ?.let { state ->
                uiState.value = PhotoUploadUiState.Content(
                    alriRiaContent = state.alriRiaContent.copy(
                        image = state.deletedImage
                    ),
                )
            }
    }

    /**
     * The when lists one branch per event type and returns each handler's Unit result.
     */
    override fun onEvent(uiEvent: PhotoUploadUiEvent) = when (uiEvent) {
        is PhotoUploadUiEvent.OnCapturePhotoFromCameraClick -> onCapturePhotoFromCameraClicked()
        is PhotoUploadUiEvent.OnSelectPhotoFromGalleryClick -> onSelectPhotoFromGalleryClicked()
        is PhotoUploadUiEvent.OnPhotoSelected -> onPhotoSelected(uiEvent.uri)
        is PhotoUploadUiEvent.OnPhotoCaptured -> onPhotoCaptured(uiEvent.file)
        is PhotoUploadUiEvent.OnNextClicked -> onNextClicked()
        is PhotoUploadUiEvent.OnImageIsReadyForUpload -> cropAndUploadImage(uiEvent.scale, uiEvent.offset, uiEvent.maskSize, uiEvent.image)
        is PhotoUploadUiEvent.OnProgressBarComplete -> onProgressBarComplete()
        is PhotoUploadUiEvent.OnPhotoCheckConfirmClicked -> onPhotoCheckConfirmClicked()
        is PhotoUploadUiEvent.OnDismissPhotoUploadCheckDialogClicked -> onDismissPhotoCheckDialog()
        is PhotoUploadUiEvent.OnDeletePhotoClicked -> onDeletePhotoClicked()
        is PhotoUploadUiEvent.OnUndoDeletePhotoClicked -> undoDeletePhoto()
        is PhotoUploadUiEvent.OnDeletePhotoSnackbarDismissed -> onDeletePhotoSnackbarDismissed()
        is PhotoUploadUiEvent.OnSkipClicked -> onSkipClicked()
        is PhotoUploadUiEvent.OnSkipConfirmClicked -> onSkipConfirmClicked()
        is PhotoUploadUiEvent.OnSkipDismissClicked -> onSkipDismissClicked()
        is PhotoUploadUiEvent.OnDismissDialogClicked -> dismissDialog()
        is PhotoUploadUiEvent.OnImageCropError -> onImageCropError()
        is PhotoUploadUiEvent.OnCreateImageFileError -> showUnknownError()
    }

    /**
     * A failed capture is ignored, while a successful one with no photoFile shows the unknown
     * error.
     */
    override fun onPhotoCaptureResult(activity: FragmentActivity, isSuccess: Boolean) {
        if (isSuccess) {
            photoFile.value?.let {
                onPhotoCaptured(it)
            } ?: showUnknownError()
        }
    }

    private companion object {
        /**
         * Compared with UploadPhotoResult.Error.statusCode in uploadImage to pick the no-internet
         * dialog.
         */
        private const val NoInternetConnection = 0
    }
}
