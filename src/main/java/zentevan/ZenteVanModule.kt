/*
 * Builds this flow's navigator by passing every dependency by name into the implementation's
 * constructor. The return type is the imported navigator under a local alias, not the abstract
 * navigator declared in this package.
 */
package zentevan

import android.content.Context
import app.authentication.zentevan.ZenteVanNavigator as ZenteVanNavigationHandler
import app.authentication.zentevan.ZenteVanNavigatorImpl
import browser.WebBrowserLauncher
import compose.dialog.DialogBuilderFactory
import androidx.navigation.NavController
import launcher.PermissionRequestLauncher
import login.AccountRequestProvider
import login.usecase.FeatureEnabledChecker
import notification.dialog.NotificationPermissionDialogFactory

class ZenteVanModule {

    /**
     * Each call constructs a new implementation. Named arguments keep the eight dependencies
     * matched to the right constructor parameters.
     */
    fun provideNavigator(
        context: Context,
        dlsAlertDialogBuilderProvider: DialogBuilderFactory,
        isSocialLoginAvailable: FeatureEnabledChecker,
        navController: NavController,
        notificationPermissionDialogFactory: NotificationPermissionDialogFactory,
        permissionRequestLauncher: PermissionRequestLauncher<String>,
        zenteVanToRegistrationCountryActionProvider: AccountRequestProvider,
        webBrowserLauncher: WebBrowserLauncher
    ): ZenteVanNavigationHandler {
        // The instance is returned as the aliased interface type, so callers see only that type's
        // members.
        return ZenteVanNavigatorImpl(
            context = context,
            dlsAlertDialogBuilderProvider = dlsAlertDialogBuilderProvider,
            isSocialLoginAvailable = isSocialLoginAvailable,
            navController = navController,
            notificationPermissionDialogFactory = notificationPermissionDialogFactory,
            permissionRequestLauncher = permissionRequestLauncher,
            zenteVanToRegistrationCountryActionProvider = zenteVanToRegistrationCountryActionProvider,
            webBrowserLauncher = webBrowserLauncher
        )
    }
}
