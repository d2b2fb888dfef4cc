/*
 * Carries out each LocationSettingsAction on the Android host. handle sends every action to one
 * private method. That method starts an activity, shows a dialog, posts a fragment result and pops
 * the back stack, or navigates by an id from the directions factory. All of this goes through the
 * Context, Activity, FragmentManager and NavController given to the constructor.
 */
package searchsettings.location.navigation

import android.app.Activity
import android.content.Context
import android.provider.Settings
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController
import app.searchsettings.location.DistanceSearchAlertDialogFactory
import bundle.BundleProvider
import de.bravivan.core.android.model.PaywallOrigin
import de.bravivan.searchsettings.core.domain.model.DistanceSearch
import intent.IntentProvider
import net.oblafen.UriHelper
import paywall.PaywallBuilder
import resources.NavigationIds

internal class LocationSettingsNavigatorImpl(
    private val paywallBuilder: PaywallBuilder,
    private val locationSettingsValidationErrorDialogFactory: DistanceSearchAlertDialogFactory,
    private val bundleProvider: BundleProvider,
    private val intentProvider: IntentProvider,
    private val uriWrapper: UriHelper,
    private val context: Context,
    private val parentFragmentManager: FragmentManager,
    private val navController: NavController,
    private val activity: Activity,
    private val locationSettingsDirectionsFactory: LocationSettingsDirectionsFactory
) : LocationSettingsNavigator {
    override suspend fun handle(action: LocationSettingsAction) {
        // The when lists every LocationSettingsAction subtype with no else branch, so a new action
        // must be handled here before this compiles.
        when (action) {
            is LocationSettingsAction.NavigateUp -> publishDistanceResult(action.distanceSearch)
            is LocationSettingsAction.OpenPaywall -> navigateOpenPaywall()
            is LocationSettingsAction.ShowValidationFailedDialog -> showValidationError(action)
            LocationSettingsAction.OpenAppDetailsSettings -> openAppSettings()
            is LocationSettingsAction.ShowAppUpdateDialog -> navigateToAppUpdate()
            is LocationSettingsAction.ShowUpgradeSubscriptionDialog -> navigateToUpgradeSubscription()
        }
    }

    private suspend fun navigateOpenPaywall() {
        // When build returns null, nothing is started and the action does nothing.
        paywallBuilder.build(activity, PaywallOrigin.SearchSettingsDistance)?.let {
            activity.startActivity(it)
        }
    }

    private fun publishDistanceResult(search: DistanceSearch?) {
        val bundle = bundleProvider.createBundle()
        // A null search is stored as is, so whoever reads the result gets null under this key.
        bundle.putParcelable("ser_distanceSearch", search)
        // The result is posted before the pop below, so it is already set when the screen leaves
        // the back stack.
        parentFragmentManager.setFragmentResult(
            "distanceRequest",
            bundle,
        )
        // With inclusive set to true, nav_location_settings itself is removed, not only the
        // entries above it.
        navController.popBackStack(NavigationIds.nav_location_settings, true)
    }

    /**
     * The callback pops just the top back-stack entry, unlike the inclusive pop used by
     * NavigateUp.
     */
    private fun showValidationError(action: LocationSettingsAction.ShowValidationFailedDialog) {
        // The cancel callback ignores both of its arguments.
        locationSettingsValidationErrorDialogFactory.createDialog(
            context,
            action.errorMessage,
            { _, _ -> navController.popBackStack() }
        ).show()
    }

    private fun openAppSettings() {
        val packageName = context.packageName
        // The URI is built from parts: scheme "package", the app's own package name and no
        // fragment. It points the system details screen at this app.
        val intent = intentProvider.createIntent(
            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
            uriWrapper.createUriFromParts("package", packageName, null),
        )
        context.startActivity(intent)
    }

    private fun navigateToAppUpdate() {
        // navigateToAppUpdate and navigateToUpgradeSubscription differ only in which id they read
        // from the factory.
        navController.navigate(locationSettingsDirectionsFactory.appUpdateActionId)
    }

    private fun navigateToUpgradeSubscription() {
        navController.navigate(locationSettingsDirectionsFactory.upgradeSubscriptionActionId)
    }
}
