/*
 * Holds the directions provider and dialog builder factory it was constructed with and passes
 * those same instances into every navigator it creates, together with the screen's context,
 * controller and launchers.
 */
package gallerynavigation

import android.content.Context
import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.navigation.NavController
import compose.dialog.DialogBuilderFactory
import editprofile.navigation.OwnProfileDirectionsProvider

/**
 * The gallery editor's navigator factory of the own-profile graph.
 */
class GalleryNavigatorFactory(
    private val ownProfileDirectionsProvider: OwnProfileDirectionsProvider,
    private val dialogBuilderFactory: DialogBuilderFactory,
) : EditGalleryNavigatorFactory {
    /**
     * Each call builds a new navigator; nothing is cached.
     */
    override fun create(
        context: Context,
        navController: NavController,
        photoPickerLauncher: ActivityResultLauncher<PickVisualMediaRequest>,
        cameraLauncher: ActivityResultLauncher<Uri>,
    ) = EditGalleryNavigator(context, navController, photoPickerLauncher, cameraLauncher, ownProfileDirectionsProvider, dialogBuilderFactory)
}
