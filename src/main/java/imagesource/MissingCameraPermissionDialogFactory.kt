/*
 * Builds an AlertDialog with a fixed message and an OK button that only dismisses it, but does not
 * show it; the caller must call show.
 */
package imagesource

import android.app.Dialog
import android.content.Context
import androidx.appcompat.app.AlertDialog

/** Tells that taking a photo needs the camera permission. */
class MissingCameraPermissionDialogFactory {
    fun create(context: Context): Dialog =
        AlertDialog.Builder(context)
            .setMessage("Taking a photo needs access to the camera. You can allow it in the settings.")
            .setPositiveButton(android.R.string.ok, null)
            .create()
}
