/*
 * Lets a screen obtain an EditGalleryNavigator bound to its own context, navigation controller and
 * launchers, while the implementation supplies the helpers that do not depend on the screen.
 */
package gallerynavigation

import android.content.Context
import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.navigation.NavController

/**
 * Builds the gallery editor's navigator for one screen, its navigation controller and its picker
 * and camera launchers.
 */
interface EditGalleryNavigatorFactory {
    fun create(
        context: Context,
        navController: NavController,
        photoPickerLauncher: ActivityResultLauncher<PickVisualMediaRequest>,
        cameraLauncher: ActivityResultLauncher<Uri>,
    ): EditGalleryNavigator
}
