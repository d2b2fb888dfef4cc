/*
 * Implements the accompanist PermissionState with a fixed Granted status and a request method that
 * only logs a no-op, so permission-dependent UI renders without any real request.
 */
package location.compose

import app.flow.Logger
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionState
import com.google.accompanist.permissions.PermissionStatus

// Stand-in for previews: always granted, never requests anything.
@OptIn(ExperimentalPermissionsApi::class)
class PreviewPermissionState(override val permission: String) : PermissionState {

    override val status: PermissionStatus = PermissionStatus.Granted

    override fun launchPermissionRequest() {
        Logger.noOp()
    }
}
