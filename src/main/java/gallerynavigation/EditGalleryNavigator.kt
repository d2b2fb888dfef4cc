/*
 * Turns each gallery editor effect into one Android action: launching the camera or the image-only
 * photo picker, showing a delete confirmation, navigating to the upload or viewer destinations, or
 * popping the back stack. The launchers, controller and context are the ones of the screen the
 * navigator was created for. A confirmed deletion is reported back through the uiEvent callback,
 * not a return value.
 */
package gallerynavigation

import android.content.Context
import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.navigation.NavController
import compose.dialog.DialogBuilderFactory
import de.bravivan.dorsano.edit.gallery.view.model.EditGalleryUiEvent
import editprofile.navigation.OwnProfileDirectionsProvider
import effect.EditGalleryEffect
import navigation.navigate
import profile.R

/**
 * Carries out the gallery editor's effects: the camera and the photo picker, the confirmation of a
 * deletion, the photo viewer, the upload of a chosen photo and closing the editor.
 */
class EditGalleryNavigator(
    private val context: Context,
    private val navController: NavController,
    private val photoPickerLauncher: ActivityResultLauncher<PickVisualMediaRequest>,
    private val cameraLauncher: ActivityResultLauncher<Uri>,
    private val ownProfileDirectionsProvider: OwnProfileDirectionsProvider,
    private val dialogBuilderFactory: DialogBuilderFactory,
) {
    /**
     * DeletePhotoConfirmed with the effect's id reaches uiEvent only when the positive button is
     * pressed; cancelling sends nothing.
     */
    fun handle(effect: EditGalleryEffect, uiEvent: (EditGalleryUiEvent) -> Unit) {
        // For an upload, a null dataDate reaches the upload directions as an empty string.
        when (effect) {
            is EditGalleryEffect.PrepareCameraUpload -> cameraLauncher.launch(effect.uri)
            // ImageOnly limits the system picker to images.
            EditGalleryEffect.OpenGalleryPicker ->
                photoPickerLauncher.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
            is EditGalleryEffect.ConfirmDeletePhoto -> dialogBuilderFactory.createBuilder(context)
                .setTitleRes(R.string.edit_gallery_delete_question)
                .setPositiveButtonRes(R.string.delete) { _, _ -> uiEvent(EditGalleryUiEvent.DeletePhotoConfirmed(effect.id)) }
                .setNegativeButtonRes(R.string.cancel, null)
                .show2()
            is EditGalleryEffect.StartPhotoUpload -> navigate(
                navController,
                ownProfileDirectionsProvider.getPhotoUploadDirections(
                    effect.uri, effect.imageSource, effect.photoUploadSource, effect.dataDate.orEmpty(),
                ),
            )
            is EditGalleryEffect.OpenPhotoViewer ->
                navigate(navController, ownProfileDirectionsProvider.getGalleryPhotoDirections(effect.pictures, effect.index))
            EditGalleryEffect.NavigateUp -> navController.popBackStack()
        }
    }
}
