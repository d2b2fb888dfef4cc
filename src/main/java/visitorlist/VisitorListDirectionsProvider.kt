/*
 * Creates the visitor-list navigator by passing every dependency unchanged to
 * VisitorListNavigatorImpl, and returns it only as the VisitorListNavigator interface. The object
 * keeps no state, so each call builds a new navigator and none of the Android objects it receives
 * are stored here.
 */
package visitorlist

import android.app.Activity
import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController
import bundle.BundleProvider
import paywall.PaywallBuilder
import matching.personality.SoldaFenIntentFactory
import snackbar.SnackbarFactory
import dorderia.launch.DordeRiaLauncher
import visitorlist.navigation.VisitorListDirectionsFactory
import visitorlist.navigation.VisitorListNavigator
import visitorlist.navigation.VisitorListNavigatorImpl

internal object VisitorListDirectionsProvider {
    /**
     * Arguments are forwarded by name, so each parameter reaches the constructor parameter with
     * the same name. Adding a dependency means adding both a parameter here and a matching named
     * argument below. The activity, fragment, context, fragment manager and nav controller belong
     * to one screen, and the returned navigator keeps references to them.
     */
    fun createVisitorListDirections(
        ratingManager: DordeRiaLauncher,
        paywallBuilder: PaywallBuilder,
        fragmentManager: FragmentManager,
        activity: Activity,
        navController: NavController,
        context: Context,
        fragment: Fragment,
        snackbarFactory: SnackbarFactory,
        visitorListDirectionsFactory: VisitorListDirectionsFactory,
        soldaFenActivityIntentFactory: SoldaFenIntentFactory,
        bundleProvider: BundleProvider,
    ): VisitorListNavigator = VisitorListNavigatorImpl(
        ratingManager = ratingManager,
        paywallBuilder = paywallBuilder,
        fragmentManager = fragmentManager,
        activity = activity,
        navController = navController,
        context = context,
        fragment = fragment,
        snackbarFactory = snackbarFactory,
        visitorListDirectionsFactory = visitorListDirectionsFactory,
        soldaFenActivityIntentFactory = soldaFenActivityIntentFactory,
        bundleProvider = bundleProvider,
    )
}
