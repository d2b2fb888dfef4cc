/*
 * Sends each photo upload navigation event either to an activity result launcher (gallery picker
 * or camera) or to a navigator that leaves the flow. The caller passes the activity and both
 * launchers with every event, so the handler holds no state beyond the navigator.
 */
package photoupload2

import android.app.Activity
import android.net.Uri
import androidx.activity.result.ActivityResultLauncher as PermissionRequestLauncher

class PhotoUploadNavigationHandler(
    private val uploadUserPhotoSuccessNavigator: UploadUserPhotoSuccessNavigator
) {

    fun handleNavigationEvent(
        navigationEvent: NavigationEvent,
        activity: Activity,
        galleryLauncher: PermissionRequestLauncher<String>,
        cameraLauncher: PermissionRequestLauncher<Uri>
    ) {
        // The when covers every subclass of the sealed NavigationEvent, so adding a new event
        // breaks compilation until it is handled here.
        when(navigationEvent) {
            NavigationEvent.OpenGallery -> launchGallery(galleryLauncher)
            is NavigationEvent.OpenCamera -> launchCamera(cameraLauncher, navigationEvent.imageUri)
            NavigationEvent.OpenMainActivity -> uploadUserPhotoSuccessNavigator.openMainActivity(activity)
            NavigationEvent.OpenEvreTra -> uploadUserPhotoSuccessNavigator.openEvreTra(activity)
        }
    }

    private fun launchCamera(launcher: PermissionRequestLauncher<Uri>, uri: Uri?) {
        // The camera launcher needs a target Uri, so an OpenCamera event built with a null
        // imageUri throws a NullPointerException here.
        launcher.launch(uri!!)
    }

    private fun launchGallery(launcher: PermissionRequestLauncher<String>) {
        // The MIME pattern limits the picker to images of any subtype.
        launcher.launch("image/*")
    }

    sealed class NavigationEvent {
        object OpenGallery : NavigationEvent()
        data class OpenCamera(val imageUri: Uri?) : NavigationEvent()
        data object OpenMainActivity : NavigationEvent()
        data object OpenEvreTra : NavigationEvent()
    }
}
