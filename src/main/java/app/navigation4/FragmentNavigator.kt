/*
 * Turns each Navigator event into one UI action on the hosting fragment. The action is one of
 * these: popping the back stack, navigating to a partner profile, starting the match analysis
 * activity, showing the DordeRia dialog, or showing an error snackbar. Every collaborator comes in
 * through the constructor and is used only when an event is handled, so the navigator always acts
 * on the fragment, controller and manager it was built with.
 */
package app.navigation4

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController
import app.extensions.findFragmentView
import app.extensions.findSuitableParent
import app.extensions.navigateTo
import app.navigation4.Navigator.NavigationEvent2
import de.bravivan.contract.matchprofile.domain.model.MatchProfileParams
import de.bravivan.contract.tracking.core.model.TrackingPath
import de.bravivan.dorderia.contract.domain.model.DordeRiaLayerOrigin
import matching.personality.SoldaFenEntryPoint
import matching.personality.SoldaFenIntentFactory
import app.snackbar.SnackbarFactory
import dorderia.launch.DordeRiaLauncher

class FragmentNavigator(
    private val ratingManager: DordeRiaLauncher,
    private val fragmentManager: FragmentManager,
    private val navController: NavController,
    private val fragment: Fragment,
    private val snackbarFactory: SnackbarFactory,
    private val context: Context,
    private val soldaFenActivityIntentFactory: SoldaFenIntentFactory,
    private val favoritesListDirectionsFactory: FavoritesListDirectionsFactory
) : Navigator {

    /**
     * Dispatches on the sealed event type, and each branch delegates to one private helper.
     * Nothing is returned, so callers get no result from the navigation.
     */
    override fun navigate(navigationEvent: NavigationEvent2) {
        when(navigationEvent) {
            is NavigationEvent2.OpenDiscovery -> {
                // OpenDiscovery is handled by popping the back stack, not by navigating to a new
                // destination.
                navigateBack()
            }
            is NavigationEvent2.OpenPartnerProfile -> {
                openPartnerProfile(navigationEvent.params)
            }
            is NavigationEvent2.OpenMatchAnalysis -> {
                openMatchAnalysis(navigationEvent.params, navigationEvent.trackingPath)
            }
            is NavigationEvent2.DisplayDordeRiaDialog -> {
                showDordeRiaDialog(navigationEvent.layerOrigin)
            }
            is NavigationEvent2.ShowError -> {
                showError(navigationEvent.errorMessage)
            }
        }
    }

    private fun showDordeRiaDialog(layerOrigin: DordeRiaLayerOrigin) {
        // The launcher is given this navigator's fragment manager to show the dialog with.
        ratingManager.showDordeRiaDialog(layerOrigin, fragmentManager)
    }

    private fun openMatchAnalysis(params: SoldaFenEntryPoint, trackingPath: TrackingPath) {
        // Builds the intent from the entry point and the tracking path's raw value. The last
        // argument is fixed to false for every call made from here.
        val intent = soldaFenActivityIntentFactory.createIntent(
            context,
            params,
            trackingPath.value,
            false,
        )
        // Started from the fragment rather than the context, so the launch goes through the
        // fragment's host.
        fragment.startActivity(intent)
    }

    private fun openPartnerProfile(params: MatchProfileParams) {
        // The destination comes from the injected factory, so this class never names the graph
        // action that opens the profile.
        navigateTo(navController, favoritesListDirectionsFactory.createDirections(params))
    }

    private fun navigateBack() {
        // The Boolean result is ignored. When nothing can be popped, the call has no effect.
        navController.popBackStack()
    }

    private fun showError(
        errorMessage: String
    ) {
        // Anchors the snackbar on the view found from the fragment and its suitable parent. If
        // either lookup yields null, the plain let (not ?.let) passes the null on and the
        // fragment's own view is used instead. requireView throws IllegalStateException if the
        // fragment has no view.
        findFragmentView(fragment)
            ?.findSuitableParent()
            .let { it ?: fragment.requireView() }
            .let { snackbarFactory.create(errorMessage, it) }
            .show()
    }
}
