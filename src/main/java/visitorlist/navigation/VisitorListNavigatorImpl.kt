/*
 * Carries out visitor-list navigation events: navigate routes each event to one handler, and each
 * handler uses the Android mechanism that fits it. In-graph destinations go through the nav
 * controller, the paywall and match analysis start activities, the rating dialog goes through the
 * fragment manager, and errors appear as snackbars. The directions factory supplies destination
 * ids and directions, so this class only decides how to reach them. It holds one fragment,
 * activity and nav controller, so it is tied to that screen's lifetime.
 */
package visitorlist.navigation

import android.app.Activity
import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import bundle.BundleProvider
import de.bravivan.contract.matchprofile.domain.model.MatchProfileParams
import de.bravivan.contract.paywall.model.PaywallProductTarget
import de.bravivan.contract.tracking.core.model.TrackingPath
import de.bravivan.core.android.model.PaywallOrigin
import extensions.findSnackbarContainer
import extensions.findView
import extensions.navigateTo
import extensions.navigateToDirections
import extensions.navigateWithArgs
import androidx.navigation.NavController
import paywall.PaywallBuilder
import matching.personality.SoldaFenEntryPoint
import matching.personality.SoldaFenIntentFactory
import dorderia.launch.DordeRiaLauncher
import snackbar.SnackbarFactory

class VisitorListNavigatorImpl(
    private val ratingManager: DordeRiaLauncher,
    private val paywallBuilder: PaywallBuilder,
    private val fragmentManager: FragmentManager,
    private val activity: Activity,
    private val navController: NavController,
    private val context: Context,
    private val fragment: Fragment,
    private val snackbarFactory: SnackbarFactory,
    private val visitorListDirectionsFactory: VisitorListDirectionsFactory,
    private val soldaFenActivityIntentFactory: SoldaFenIntentFactory,
    private val bundleProvider: BundleProvider
) : VisitorListNavigator {

    /**
     * Builds a premium paywall intent tagged with the blurred-visitor origin; when the builder
     * returns null, no activity is started.
     */
    private suspend fun launchPaywall() {
        paywallBuilder.build(
            activity,
            PaywallOrigin.BlurredVisitor,
            PaywallProductTarget.PREMIUM
        )?.let {
            activity.startActivity(it)
        }
    }

    private fun openAppUpdateDialog() {
        navController.navigateTo(visitorListDirectionsFactory.appUpdateDialogDestination())
    }

    /**
     * Match analysis runs in its own activity. The tracking path is passed as its raw value, and
     * the last argument is always false here.
     */
    private fun openMatchAnalysis(params: SoldaFenEntryPoint, trackingPath: TrackingPath) {
        val intent = soldaFenActivityIntentFactory.createIntent(
            context,
            params,
            trackingPath.value,
            false
        )
        fragment.startActivity(intent)
    }

    /**
     * Opens the own profile with the bottom-nav flag set to false, passed as a bundle argument
     * under SHOW_BOTTOM_NAV_KEY.
     */
    private fun openOwnProfile() {
        navController.navigateWithArgs(
            visitorListDirectionsFactory.ownProfileDestination(),
            bundleProvider.createBundle(SHOW_BOTTOM_NAV_KEY to false)
        )
    }

    /**
     * The partner profile uses NavDirections rather than a bare id, because its arguments come
     * from the given params.
     */
    private fun openPartnerProfile(params: MatchProfileParams) {
        navController.navigateToDirections(visitorListDirectionsFactory.partnerProfileDestination(params))
    }

    private fun openUpgradeDialog() {
        navController.navigateTo(visitorListDirectionsFactory.upgradeDialogDestination())
    }

    /**
     * Sends each event to exactly one handler. Events with a payload are matched with is-checks so
     * their fields can be read, while object events are matched by equality.
     */
    override suspend fun navigate(event: VisitorListNavigator.NavigationEvent) {
        when (event) {
            is VisitorListNavigator.NavigationEvent.DisplayDordeRiaDialog -> ratingManager.showDordeRiaDialog(
                event.layerOrigin,
                fragmentManager
            )
            is VisitorListNavigator.NavigationEvent.ShowError -> showError(event.errorMessage)
            VisitorListNavigator.NavigationEvent.LaunchPaywall -> launchPaywall()
            VisitorListNavigator.NavigationEvent.OpenUpgradeDialog -> openUpgradeDialog()
            VisitorListNavigator.NavigationEvent.OpenAppUpdateDialog -> openAppUpdateDialog()
            is VisitorListNavigator.NavigationEvent.OpenMatchAnalysis -> openMatchAnalysis(
                event.params,
                event.trackingPath
            )
            VisitorListNavigator.NavigationEvent.OpenOwnProfile -> openOwnProfile()
            is VisitorListNavigator.NavigationEvent.OpenPartnerProfile -> openPartnerProfile(event.params)
        }
    }

    /**
     * Shows the message in a snackbar that the factory builds on the chosen anchor view.
     */
    private fun showError(message: String) {
        // Anchor the snackbar to its container if there is one, else to the fragment's root view.
        val view = fragment.findView()?.findSnackbarContainer() ?: run {
            // Throws IllegalStateException if the fragment has no view at this point, for example
            // before onCreateView or after onDestroyView.
            fragment.requireView()
        }
        val snackbar = snackbarFactory.createSnackbar(message, view)
        snackbar.show()
    }

    companion object {
        /**
         * Argument key for the bottom-nav flag sent by openOwnProfile; the receiving destination
         * has to use the same name.
         */
        private const val SHOW_BOTTOM_NAV_KEY = "showBottomNav"
    }
}
