/*
 * Builds the first photo-upload screen and wires its controls to PhotoUploadViewModel events. On
 * first composition it creates a temporary JPEG file in the app's external pictures directory and
 * a FileProvider content Uri for it, and stores both in the view model as the target for a camera
 * capture. The layout holds the screen content, an options button, a snackbar host pinned to the
 * bottom and, when requested, a photo-source chooser. Local state tracks whether the chooser is
 * open and the measured height of the looking card, so the snackbar sits above that card. When the
 * UI state reports a deleted image, a snackbar offering undo is shown, and back closes the chooser
 * first, otherwise skips.
 */
package app.photoupload2

import android.content.Context
import android.net.Uri
import android.os.Environment
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.core.content.FileProvider
import common.ButtonType
import de.bravivan.photoupload.view.model.PhotoUploadContent
import de.bravivan.photoupload.view.model.PhotoUploadUiEvent
import de.bravivan.photoupload.view.model.PhotoUploadUiState
import dls.buttons.DlsTextButton
import logging.Logger
import insets.ModifierHelper
import options.PhotoSourceOptions
import photoupload.view.PhotoUploadViewModel
import resources.localizedString
import strings.PhotoUploadStrings
import buttons.PrimaryButtonStyles
import java.io.File
import java.io.IOException
import kotlinx.coroutines.launch

@Composable
fun PhotoUploadInitial(
    photoUploadInitialUiState: PhotoUploadUiState.Initial,
    viewModel: PhotoUploadViewModel
) {

    // Set by the options button and onShowLooking. While it is true the chooser is shown, and back
    // closes the chooser instead of sending OnSkipClicked.
    var showPhotoOptions by remember { mutableStateOf(false) }

    val snackbarHostState = remember { SnackbarHostState() }
    val context = LocalContext.current
    val density = LocalDensity.current

    val coroutineScope = rememberCoroutineScope()

    // Used as the prefix for File.createTempFile, which appends a random part and the ".jpg"
    // suffix, so each created file gets its own name.
    val fileName = remember { "JPEG" }

    // Resolved here during composition because ShowDeletePhotoSnackbar runs in a coroutine and
    // receives the labels as plain strings.
    val snackbarDeleteLabel = localizedString(PhotoUploadStrings.deletePhotoMessage)
    val snackbarUndoLabel = localizedString(PhotoUploadStrings.undoDeletePhotoAction)

    // Starts at 0.dp, so the snackbar has no extra bottom padding until onUpdateHeightLookingCard
    // reports a height.
    var lookingButtonHeight by remember { mutableStateOf(0.dp) }



    // remember runs the file creation once for as long as this composable stays in the
    // composition. The result, which is null after an error, is written to the view model on every
    // recomposition.
    viewModel.photoFile.value = remember {
        createImageFile(context, fileName) { viewModel.onEvent(it) }
    }

    // Relies on photoFile having been assigned just above. A null file gives a null Uri without a
    // second error event.
    viewModel.photoUri.value = remember {
        createImageUri(context, viewModel.photoFile.value, viewModel::onEvent)
    }

    // Keyed on deletedImage, so the effect restarts only when that value changes, and a null value
    // shows nothing.
    LaunchedEffect(photoUploadInitialUiState.deletedImage) {
        if (photoUploadInitialUiState.deletedImage != null) {
            // The job runs in the remembered scope, so a restart of this effect does not cancel a
            // snackbar that is already showing. It is cancelled only when the composable leaves
            // the composition.
            coroutineScope.launch {
                ShowDeletePhotoSnackbar(
                    viewModel = viewModel,
                    snackbarHostState = snackbarHostState,
                    snackbarDeleteLabel = snackbarDeleteLabel,
                    undoLabel = snackbarUndoLabel
                )
            }
        }
    }

    Box(
        modifier = Modifier.fillMaxWidth()
    ) {
        PhotoUploadInitialContent(
            photoUploadContent = PhotoUploadContent(
                photoUploadInitialUiState.alriRiaContent,
                displayLookingOverlay = false
            ),
            onEvent = {
                viewModel.onEvent(it)
            },
            photoOptionsButton = {
                DlsTextButton(
                    text = localizedString(PhotoUploadStrings.photoOptionsButtonText),
                    colors = PrimaryButtonStyles.text100(),
                    skin = PrimaryButtonStyles.skin1(),
                    onClick = { showPhotoOptions = !showPhotoOptions }
                )
            },
            onUpdateHeightLookingCard = { lookingCardHeight ->
                lookingButtonHeight = with(density) { lookingCardHeight.toDp() }
            },
            onShowLooking = { showPhotoOptions = true },
        )

        // The snackbar is bottom-centred and padded by lookingButtonHeight so it appears above the
        // card, with system and IME insets applied around that.
        SnackbarHost(
            hostState = snackbarHostState,
            modifier = ModifierHelper.imeInsets(
                modifier = ModifierHelper.systemInsets(
                    modifier = Modifier.align(Alignment.BottomCenter).padding(
                        bottom = lookingButtonHeight
                    )
                )
            ),
            snackbar = { Snackbar(it) }
        )
    }

    if (showPhotoOptions) {
        // The first lambda only closes the chooser. The second and third send the gallery and
        // camera events before closing it.
        PhotoSourceOptions(
            {
                showPhotoOptions = false
            },
            {
                viewModel.onEvent(
                    PhotoUploadUiEvent.OnSelectPhotoFromGalleryClick
                )

                showPhotoOptions = false
            },
            {
                viewModel.onEvent(
                    PhotoUploadUiEvent.OnCapturePhotoFromCameraClick
                )

                showPhotoOptions = false
            }
        )
    }

    BackHandler {
        // While the photo options are visible, back first closes them
        if (showPhotoOptions) {
            showPhotoOptions = false
        } else {
            viewModel.onEvent(PhotoUploadUiEvent.OnSkipClicked)
        }
    }
}

/**
 * Creates an empty file in the app-specific external pictures directory. On IOException it logs,
 * reports OnCreateImageFileError through handleUiEvent and returns null.
 */
fun createImageFile(context: Context, imageFileName: String, handleUiEvent: (PhotoUploadUiEvent) -> Unit): File? {
    return try {
        File.createTempFile(
            imageFileName,
            ".jpg",
            context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        )
    } catch (exception: IOException) {
        Logger.instance.error("createImageFile failed: $exception")
        handleUiEvent(PhotoUploadUiEvent.OnCreateImageFileError)
        null
    }
}

/**
 * Returns null without an event when file is null. Otherwise it requests a content Uri under the
 * authority read from the string resource. An IllegalArgumentException, which FileProvider throws
 * for files outside its configured paths, is logged and reported as OnCreateImageFileError.
 */
fun createImageUri(context: Context, file: File?, handleUiEvent: (PhotoUploadUiEvent) -> Unit): Uri? {
    return file?.let {
        try {
            FileProvider.getUriForFile(
                context,
                context.getString(ButtonType.fileProviderAuthority),
                it
            )
        } catch (exception: IllegalArgumentException) {
            Logger.instance.error("createImageFile failed: $exception")
            handleUiEvent(PhotoUploadUiEvent.OnCreateImageFileError)
            null
        }
    }
}
