/*
 * Two steps: startVideoCall asks for the permissions, then the host passes the permission result
 * to onPermissionResult, which opens the call screen.
 */
package videocall

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import de.bravivan.communication.contract.rights.domain.model.JalmeZa
import de.bravivan.contract.videocall.model.VideocallContact
import de.bravivan.messenger.model.Contact
import de.bravivan.videocall.ui.CallActivity

/**
 * Starts a video call from a profile: with the right to call, it asks for the camera and the
 * microphone (request 10000); once they are granted, the call screen opens for the contact.
 */
class VideoCallLauncher {
    /**
     * When the videoCall right is null or not allowed, nothing is requested and nothing is shown.
     */
    fun startVideoCall(rights: JalmeZa, activity: Activity, fragmentManager: FragmentManager) {
        if (rights.videoCall?.allowed == true) {
            ActivityCompat.requestPermissions(activity, PERMISSIONS, REQUEST_CODE)
        }
    }

    fun onPermissionResult(activity: Activity, contact: Contact?) {
        // Reads the current grant state rather than the callback's results, so camera and
        // microphone must both be granted.
        val granted = PERMISSIONS.all { ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED }
        if (granted && contact != null) {
            // When the contact's display title is null, its chiffre is used as the name; a null
            // contact opens nothing.
            activity.startActivity(
                Intent(activity, CallActivity::class.java)
                    .putExtra("callee_contact", VideocallContact(contact.chiffre, contact.displayTitle ?: contact.chiffre)),
            )
        }
    }

    private companion object {
        const val REQUEST_CODE = 10000
        /**
         * Both permissions are requested together in one call.
         */
        val PERMISSIONS = arrayOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
    }
}
