/*
 * Returns a PreviewPermissionState in inspection mode and the accompanist remembered state
 * otherwise; onPermissionResult is passed only to the latter.
 */
package location.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalInspectionMode
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionState
import com.google.accompanist.permissions.rememberPermissionState

// Uses a fixed preview state in inspection mode, where no permission can be requested.
@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun rememberPermissionStatePreviewAware(
    permission: String,
    onPermissionResult: (Boolean) -> Unit = {}
): PermissionState {
    return if (LocalInspectionMode.current) {
        // Keyed on permission, so a new permission string builds a new object while recompositions
        // reuse the same one; onPermissionResult is never called on this path.
        remember(permission) {
            PreviewPermissionState(permission)
        }
    } else {
        rememberPermissionState(permission = permission, onPermissionResult = onPermissionResult)
    }
}
