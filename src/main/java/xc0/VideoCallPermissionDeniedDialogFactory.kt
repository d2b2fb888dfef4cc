/*
 * Builds a non-cancelable alert, so back and outside taps do nothing: only the settings button,
 * running onSettingsClicked, or the cancel button, running onCancelClicked, close it. The dialog
 * is returned unshown.
 */
package xc0

import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import app.R

/**
 * Tells that a call needs the camera and the microphone; the member opens the settings or cancels.
 */
class VideoCallPermissionDeniedDialogFactory {
    fun create(
        context: Context,
        onSettingsClicked: DialogInterface.OnClickListener,
        onCancelClicked: DialogInterface.OnClickListener
    ): AlertDialog = AlertDialog.Builder(context)
        .setMessage(R.string.videocall_permission_denied_message)
        .setPositiveButton(R.string.videocall_permission_denied_settings, onSettingsClicked)
        .setNegativeButton(R.string.videocall_cancel, onCancelClicked)
        .setCancelable(false)
        .create()
}
