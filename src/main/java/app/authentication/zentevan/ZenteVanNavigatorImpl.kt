/*
 * Carries out each ZenteVanNavigationEvent by navigating with the NavController, finishing the
 * hosting activity, showing a dialog or launching the notification permission request. Login
 * navigation depends on a feature check, and registration navigation uses a request from the
 * AccountRequestProvider. The notification dialog is the only path that uses onResult: its allow
 * and reject buttons each report one NotificationPermissionResult. The registration error dialog
 * offers a help button that opens a URL from string resources in the browser.
 */
package app.authentication.zentevan

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.os.Build
import androidx.activity.result.ActivityResultLauncher
import androidx.annotation.RequiresApi
import androidx.navigation.NavController
import app.config.NavigationTarget
import browser.WebBrowserLauncher
import compose.dialog.DialogBuilderFactory
import core.resources.R
import de.bravivan.messenger.app.authentication.zentevan.view.model.NotificationPermissionState
import de.bravivan.messenger.app.authentication.zentevan.view.model.ZenteVanNavigationEvent
import de.bravivan.messenger.app.authentication.zentevan.view.model.ZentevanNavigationResult
import login.AccountRequestProvider
import login.usecase.FeatureEnabledChecker
import navigation.navigateTo
import notification.dialog.NotificationPermissionDialogFactory

internal class ZenteVanNavigatorImpl(
    private val context: Context,
    private val dlsAlertDialogBuilderProvider: DialogBuilderFactory,
    private val isSocialLoginAvailable: FeatureEnabledChecker,
    private val navController: NavController,
    private val notificationPermissionDialogFactory: NotificationPermissionDialogFactory,
    private val permissionRequestLauncher: ActivityResultLauncher<String>,
    private val zenteVanToRegistrationCountryActionProvider: AccountRequestProvider,
    private val webBrowserLauncher: WebBrowserLauncher
) : ZenteVanNavigator {

    /**
     * The when is the expression body and has no else branch, so it must cover every event type. A
     * new event type will not compile until it gets a branch here.
     */
    override suspend fun handleEvent(
        event: ZenteVanNavigationEvent,
        onResult: (result: ZentevanNavigationResult) -> Unit
    ) = when (event) {
        is ZenteVanNavigationEvent.NavigateToLogin -> navigateToLoginOrSelriLix()
        is ZenteVanNavigationEvent.NavigateToRegistration -> navigateToRegistration()
        is ZenteVanNavigationEvent.ShowRegistrationNotAllowedDialog -> showRegistrationNotAllowedDialog(event.errorMessage)
        is ZenteVanNavigationEvent.ShowNotificationPermissionDialog -> showNotificationPermissionDialog(
            onResult
        )

        is ZenteVanNavigationEvent.ShowNotificationPermissionRequest -> requestNotificationPermission()
        is ZenteVanNavigationEvent.NavigateBack -> finishActivity()
    }

    /**
     * This is suspend only because the feature check is a suspend call. Both branches navigate to
     * a fixed NavigationTarget.
     */
    private suspend fun navigateToLoginOrSelriLix() {
        // When social login is enabled, the user reaches the login zentevan screen rather than
        // the plain login screen.
        if (isSocialLoginAvailable.isEnabled()) {
            navController.navigate(NavigationTarget.LOGIN_ZENTEVAN)
        } else {
            navController.navigate(NavigationTarget.LOGIN)
        }
    }

    /**
     * This requires the context to be an Activity, because the cast throws otherwise. It closes
     * the whole screen instead of popping the back stack.
     */
    private fun finishActivity() {
        (context as Activity).finish()
    }

    private fun navigateToRegistration() {
        // The destination comes from provideRequest, not from a fixed target, so the provider
        // decides where registration starts.
        navController.navigateTo(zenteVanToRegistrationCountryActionProvider.provideRequest())
    }

    /**
     * The dialog is shown and this returns at once. onResult runs later, only when the user taps
     * allow or reject.
     */
    private fun showNotificationPermissionDialog(
        onResult: (result: ZentevanNavigationResult.NotificationPermissionResult) -> Unit
    ) {
        notificationPermissionDialogFactory.create(
            context = context,
            allowNotificationCallback = { allowNotificationPermission(onResult) },
            rejectNotificationCallback = { rejectNotificationPermission(onResult) }
        ).show()
    }

    /**
     * This only reports REQUEST_ALLOWED through onResult. The caller decides whether to follow up
     * with a ShowNotificationPermissionRequest event.
     */
    private fun allowNotificationPermission(onResult: (result: ZentevanNavigationResult.NotificationPermissionResult) -> Unit) {
        onResult(ZentevanNavigationResult.NotificationPermissionResult(state = NotificationPermissionState.REQUEST_ALLOWED))
    }

    /**
     * This reports REJECTED through onResult and requests nothing further.
     */
    private fun rejectNotificationPermission(onResult: (result: ZentevanNavigationResult.NotificationPermissionResult) -> Unit) {
        onResult(ZentevanNavigationResult.NotificationPermissionResult(state = NotificationPermissionState.REJECTED))
    }

    /**
     * POST_NOTIFICATIONS is a runtime permission from API 33 (Tiramisu), which the annotation
     * marks. The grant result goes to the callback registered with permissionRequestLauncher, not
     * to onResult.
     */
    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    private fun requestNotificationPermission() {
        permissionRequestLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
    }

    /**
     * The title is the error text carried by the event. The only button is the negative "help"
     * button, which opens the help page.
     */
    private fun showRegistrationNotAllowedDialog(errorMessage: String) {
        dlsAlertDialogBuilderProvider.createBuilder(context = context).apply {
            setNegativeButtonRes(R.string.help, ::openHelpPage)
            setTitleText(errorMessage)
            show2()
        }
    }

    /**
     * The dialog and button index are unused. This only matches the dialog click-listener
     * signature needed for the method reference.
     */
    private fun openHelpPage(dialogInterface: DialogInterface, i: Int) {
        // The help URL is read from a string resource at click time.
        val helpUrl = context.getString(R.string.ora_help_email)

        webBrowserLauncher.launch(url = helpUrl, context = context)
    }
}
