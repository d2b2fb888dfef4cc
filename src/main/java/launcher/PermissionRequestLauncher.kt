package launcher

import androidx.activity.result.ActivityResultLauncher

/**
 * The launcher of a runtime permission request: the activity-result launcher the screens register.
 */
typealias PermissionRequestLauncher<I> = ActivityResultLauncher<I>
