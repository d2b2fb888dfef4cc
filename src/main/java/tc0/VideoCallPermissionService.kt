/*
 * Wraps the runtime permission calls for a video call: register opens the system prompt, and
 * hasPermissions checks the current grants so callers can skip the prompt when both are held.
 */
package tc0

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

/**
 * A call needs the camera and the microphone. [register] asks for both under the call screen's request
 * code; the answer comes back to the activity's `onRequestPermissionsResult`, granted ones included.
 */
class VideoCallPermissionService {

    fun register(activity: Activity) {
        ActivityCompat.requestPermissions(activity, PERMISSIONS, REQUEST_CODE)
    }

    /**
     * all gives true only when every entry is granted; one denial makes it false.
     */
    fun hasPermissions(context: Context): Boolean = PERMISSIONS.all {
        ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
    }

    private companion object {
        const val REQUEST_CODE = 10000
        val PERMISSIONS = arrayOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
    }
}
