/*
 * Turns each ZentevanNavigationEvent into exactly one action: navigating through the
 * NavController, launching the notification permission request, or popping the back stack. Before
 * each navigation it records a direction in the ZentevanAnimationDirectionStore, true when going
 * to registration or login and false when dismissing.
 */
package ie

import android.Manifest
import androidx.activity.result.ActivityResultLauncher
import androidx.navigation.NavController
import app.config.NavigationTarget
import login.AccountRequestProvider
import Pd.ZentevanAnimationDirectionStore

/** Carries out the start screen's navigation events; leaving forward is remembered for the way back. */
class ZentevanNavigator(
    private val navController: NavController,
    private val registrationActionProvider: AccountRequestProvider,
    private val directionStore: ZentevanAnimationDirectionStore,
    private val permissionRequestLauncher: ActivityResultLauncher<String>,
) {
    fun navigate(event: ZentevanNavigationEvent) {
        when (event) {
            ZentevanNavigationEvent.NavigateToRegistration -> {
                // The direction is set before navigate, so the stored value already matches by the
                // time the navigation runs.
                directionStore.setForward(true)
                navController.navigate(registrationActionProvider.provideRequest())
            }
            ZentevanNavigationEvent.NavigateToLogin -> {
                directionStore.setForward(true)
                navController.navigate(NavigationTarget.LOGIN)
            }
            // Leaves the direction store untouched; the permission result arrives through the
            // launcher's own callback, not here.
            ZentevanNavigationEvent.RequestNotificationPermission ->
                permissionRequestLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
            ZentevanNavigationEvent.Dismiss -> {
                directionStore.setForward(false)
                navController.popBackStack()
            }
        }
    }
}
