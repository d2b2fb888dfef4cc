/*
 * Holds the state and one-shot actions for a screen where the user manages their profile photos.
 * The photo list, a loading flag, a single feature-toggle check and a pending user message are
 * combined into one observable UI state. Events from the screen enter through onEvent and go to
 * private handlers. These either call the photo use cases and update the state flows, or queue
 * effects on a channel: confirmation dialogs, pickers, the photo viewer and navigation. Camera
 * uploads depend on call order: startCameraUpload stores the new file uri in photoFileHolder, and
 * onCameraResult later reads it back.
 */
package de.bravivan.dorsano.edit.gallery.view

import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import de.bravivan.contract.featuretoggle.domain.IsFeatureEnabledUseCase
import de.bravivan.contract.photoupload.domain.model.ImageSource
import de.bravivan.contract.photoupload.domain.model.PhotoUploadSource
import de.bravivan.contract.photoupload.domain.view.util.DateTimeExtractor
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase
import de.bravivan.contract.translation.domain.Translator
import de.bravivan.contract.usergallery.domain.model.UserPhoto
import de.bravivan.contract.usergallery.domain.usecase.DeleteUserPhotoUseCase
import de.bravivan.contract.usergallery.domain.usecase.GetUserPhotosUseCase
import de.bravivan.contract.usergallery.domain.usecase.OrderUserPhotosUseCase
import de.bravivan.core.models.ApprovalStatus
import de.bravivan.core.models.Result
import de.bravivan.dorsano.edit.gallery.domain.model.SortProfilePhotoTrackingEvent
import de.bravivan.dorsano.edit.gallery.domain.tracking.PhotoGalleryScreenViewTrackingEvent
import de.bravivan.dorsano.edit.gallery.domain.tracking.PhotoUploadCancelClickTrackingEvent
import de.bravivan.dorsano.edit.gallery.domain.tracking.PhotoUploadFromCameraStartedTrackingEvent
import de.bravivan.dorsano.edit.gallery.domain.tracking.PhotoUploadFromGalleryStartedTrackingEvent
import de.bravivan.dorsano.edit.gallery.view.model.EditGalleryPhoto
import de.bravivan.dorsano.edit.gallery.view.model.EditGalleryUiEvent
import de.bravivan.dorsano.edit.gallery.view.model.EditGalleryUiState
import de.bravivan.dorsano.edit.gallery.view.model.ReviewTag
import de.bravivan.dorsano.edit.gallery.view.model.UserMessage
import de.bravivan.featuretoggle.domain.model.HealthyDatingBrandingToggle
import de.bravivan.pictures.domain.model.GalleryPicture
import effect.EditGalleryEffect
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import photofile.ImageFileCreator
import photofile.PhotoFileHolder
import app.ui.photoreview.PhotoReviewState
import translation.TranslationKeys

/**
 * Only initialPhotos is supplied by the caller at creation time, through the factory below; every
 * other dependency is injected.
 */
class EditGalleryViewModel @AssistedInject constructor(
    @Assisted private val initialPhotos: List<UserPhoto>,
    private val getUserPhotosUseCase: GetUserPhotosUseCase,
    private val orderUserPhotosUseCase: OrderUserPhotosUseCase,
    private val deleteUserPhotoUseCase: DeleteUserPhotoUseCase,
    private val translator: Translator,
    private val trackEvent: TrackEventUseCase,
    isFeatureEnabled: IsFeatureEnabledUseCase,
    private val dateTimeExtractor: DateTimeExtractor,
    private val photoFileHolder: PhotoFileHolder,
    private val imageFileCreator: ImageFileCreator
) : ViewModel() {

    @AssistedFactory
    interface EditGalleryViewModelFactory {
        fun create(
            initialPhotos: List<@JvmWildcard UserPhoto>
        ): EditGalleryViewModel
    }

    /**
     * With unlimited capacity, trySend does not fail for lack of room. Effects sent while nothing
     * collects wait in the queue, and receiveAsFlow delivers each one to a single collector only.
     */
    private val effectChannel = Channel<EditGalleryEffect>(Channel.UNLIMITED)

    private val isLoading = MutableStateFlow(false)
    /**
     * Starting from initialPhotos lets the first state show them at once. Deletes, reorders and
     * refreshes all write here.
     */
    private val photos = MutableStateFlow(initialPhotos)
    /**
     * A cold flow, so the toggle is checked again each time combine starts collecting. Until it
     * emits, combine produces nothing and uiState keeps its initial value.
     */
    private val isHealthyDatingTeaserVisible = flow {
        emit(isFeatureEnabled.invoke(HealthyDatingBrandingToggle))
    }
    private val userMessage = MutableStateFlow<UserMessage>(UserMessage.None)

    /**
     * WhileSubscribed(5000) keeps the upstream running for five seconds after the last collector
     * leaves, so a brief resubscription does not restart the toggle check. The initial value sets
     * only the photos; its other fields take the state class defaults.
     */
    val uiState: StateFlow<EditGalleryUiState> =
        combine(
            photos,
            isLoading,
            isHealthyDatingTeaserVisible,
            userMessage
        ) { photos: List<UserPhoto>, isLoading: Boolean, isHealthyDatingTeaserVisible: Boolean, userMessage: UserMessage ->
            EditGalleryUiState(
                photos = photos.toEditGalleryPhotos(),
                loading = isLoading,
                isHealthyDatingTeaserVisible = isHealthyDatingTeaserVisible,
                userMessage = userMessage
            )
        }
            .stateIn(
                scope = viewModelScope,
                started = SharingStarted.WhileSubscribed(5000),
                initialValue = EditGalleryUiState(
                    photos = initialPhotos.toEditGalleryPhotos()
                )
            )

    val effects = effectChannel.receiveAsFlow()

    /**
     * Only an empty starting list triggers a fetch; a non-empty one is shown as is until a refresh
     * happens.
     */
    init {
        if (initialPhotos.isEmpty()) {
            refreshPictures()
        }
    }

    /**
     * Every UI event maps to exactly one handler. State changes go through the flows, and one-time
     * reactions go through effectChannel.
     */
    fun onEvent(event: EditGalleryUiEvent) {
        when (event) {
            is EditGalleryUiEvent.DeletePhotoRequested -> requestDeletePhoto(event.id)
            is EditGalleryUiEvent.SwapPhotos -> swapUserPhotos(event.fromId, event.toId)
            is EditGalleryUiEvent.DeletePhotoConfirmed -> deleteUserPhoto(event.id)
            is EditGalleryUiEvent.OpenPhoto -> openPhoto(event.index)
            is EditGalleryUiEvent.OnPhotoUploaded -> onPhotoUploaded()
            is EditGalleryUiEvent.CameraSelected -> startCameraUpload()
            is EditGalleryUiEvent.GallerySelected -> startGalleryUpload()
            is EditGalleryUiEvent.PhotoPickerResultReceived -> onGalleryResult(event.uri)
            is EditGalleryUiEvent.CameraResultReceived -> onCameraResult(event.success)
            is EditGalleryUiEvent.UserMessageShown -> clearUserMessage()
            is EditGalleryUiEvent.NavigateUpClicked -> navigateUp()
        }
    }

    fun onScreenViewed() {
        trackScreenView()
    }

    /**
     * On success the photo is removed locally by id instead of refetching the list. On error, the
     * error's own message is preferred, with the translated generic text as fallback. The loading
     * flag is cleared after either outcome.
     */
    private fun deleteUserPhoto(id: Int) {
        viewModelScope.launch {
            isLoading.value = true
            when (val result = deleteUserPhotoUseCase(id)) {
                is Result.Success -> photos.update { photos -> photos.filter { it.id != id } }
                is Result.Error -> {
                    userMessage.value = UserMessage.Message(
                        result.error?.message ?: translator.getTranslation(TranslationKeys.genericError)
                    )
                }
            }
            isLoading.value = false
        }
    }

    /**
     * Relies on startCameraUpload having stored the file uri. If the camera reports failure or no
     * uri was stored, the attempt is tracked as a cancellation and no upload starts.
     */
    private fun onCameraResult(success: Boolean) {
        val photoUri = photoFileHolder.uri
        if (success && photoUri != null) {
            val date = dateTimeExtractor.get(photoUri)
            effectChannel.trySend(
                EditGalleryEffect.StartPhotoUpload(
                    uri = photoUri,
                    imageSource = ImageSource.URI,
                    photoUploadSource = PhotoUploadSource.CAMERA,
                    dataDate = date
                )
            )
        } else {
            trackUploadCancelled()
        }
    }

    /**
     * A null uri means the picker closed without a choice, which is tracked as a cancellation.
     */
    private fun onGalleryResult(uri: Uri?) {
        if (uri != null) {
            val date = dateTimeExtractor.get(uri)
            effectChannel.trySend(
                EditGalleryEffect.StartPhotoUpload(
                    uri = uri,
                    imageSource = ImageSource.URI,
                    photoUploadSource = PhotoUploadSource.GALLERY,
                    dataDate = date
                )
            )
        } else {
            trackUploadCancelled()
        }
    }

    /**
     * NO_ENTRY and APPROVED show no tag; REJECTED and AWAITING_APPROVAL show a tag with the
     * matching review state. The when is used as a value, so a new ApprovalStatus will not compile
     * until it is mapped here.
     */
    private fun List<UserPhoto>.toEditGalleryPhotos(): List<EditGalleryPhoto> =
        map { photo ->
            EditGalleryPhoto(
                id = photo.id,
                url = photo.url,
                tag = with(photo.approvalStatus) {
                    when (this) {
                        ApprovalStatus.NO_ENTRY -> ReviewTag.DoNotShowReviewTag
                        ApprovalStatus.APPROVED -> ReviewTag.DoNotShowReviewTag
                        ApprovalStatus.REJECTED -> ReviewTag.ShowReviewTag(PhotoReviewState.REJECTED)
                        ApprovalStatus.AWAITING_APPROVAL -> ReviewTag.ShowReviewTag(PhotoReviewState.IN_REVIEW)
                    }
                }
            )
        }

    /**
     * The start is tracked before the uri is created, so it is counted even when createUri returns
     * null. In that case no effect is sent and the camera never opens.
     */
    private fun startCameraUpload() {
        trackCameraUploadStarted()
        imageFileCreator.createUri()?.let {
            photoFileHolder.uri = it
            effectChannel.trySend(EditGalleryEffect.PrepareCameraUpload(it))
        }
    }

    private fun requestDeletePhoto(id: Int) {
        effectChannel.trySend(EditGalleryEffect.ConfirmDeletePhoto(id))
    }

    private fun startGalleryUpload() {
        trackGalleryUploadStarted()
        effectChannel.trySend(EditGalleryEffect.OpenGalleryPicker)
    }

    private fun navigateUp() {
        effectChannel.trySend(EditGalleryEffect.NavigateUp)
    }

    private fun clearUserMessage() {
        userMessage.value = UserMessage.None
    }

    /**
     * The index goes to the viewer unchecked, and its positions match photos.value at the moment
     * of the call. Null descriptions become empty strings.
     */
    private fun openPhoto(index: Int) {
        val pictures = photos.value.map { photo ->
            GalleryPicture(
                id = photo.id,
                url = photo.url,
                description = photo.description.orEmpty()
            )
        }
        effectChannel.trySend(
            EditGalleryEffect.OpenPhotoViewer(index, pictures)
        )
    }

    private fun onPhotoUploaded() {
        refreshPictures()
    }

    /**
     * An error or null data leaves the current list untouched and shows no message.
     */
    private fun refreshPictures() {
        viewModelScope.launch {
            when (val result = getUserPhotosUseCase()) {
                is Result.Success -> result.data?.let { photos.value = it }
                else -> Unit
            }
        }
    }

    /**
     * Builds the full id order with the two ids exchanged and sends it to the server. The list
     * changes only when the server's ordering comes back, so nothing is updated optimistically.
     */
    private fun swapUserPhotos(fromId: Int, toId: Int) {
        val currentPhotos = photos.value
        val orderedIds = currentPhotos.map { it.id }
        val fromIndex = orderedIds.indexOf(fromId)
        val toIndex = orderedIds.indexOf(toId)

        // Equal ids, or an id missing from the current list, make this a no-op with no server call
        // and no tracking.
        if (fromIndex == toIndex || fromIndex == -1 || toIndex == -1) return

        val newOrder = orderedIds.toMutableList()
        // Swaps the positions of the two photo ids
        // eg: [1, 2, 3, 4] swap 1 with 3 becomes [3, 2, 1, 4]
        newOrder[fromIndex] = orderedIds[toIndex]
        newOrder[toIndex] = orderedIds[fromIndex]

        viewModelScope.launch {
            when (val result = orderUserPhotosUseCase(newOrder)) {
                is Result.Success -> photos.value = result.data
                is Result.Error -> userMessage.value = UserMessage.Message(
                    result.error?.message ?: translator.getTranslation(TranslationKeys.genericError)
                )
            }
        }
        // This runs right after launch returns, so the sort is tracked before the result arrives
        // and even if the reorder fails.
        trackEvent(SortProfilePhotoTrackingEvent)
    }

    /**
     * All three upload events carry the same screen label, so they can be grouped together in
     * tracking.
     */
    private fun trackUploadCancelled() {
        trackEvent(PhotoUploadCancelClickTrackingEvent("photo_upload_profile"))
    }

    private fun trackCameraUploadStarted() {
        trackEvent(PhotoUploadFromCameraStartedTrackingEvent("photo_upload_profile"))
    }

    private fun trackGalleryUploadStarted() {
        trackEvent(PhotoUploadFromGalleryStartedTrackingEvent("photo_upload_profile"))
    }

    private fun trackScreenView() {
        trackEvent.invoke(PhotoGalleryScreenViewTrackingEvent)
    }
}
