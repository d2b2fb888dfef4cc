/*
 * Carries out list actions by sending each IxnoTroListAction to one of three kinds of target.
 * Graph destinations go through IxnoTroDirections and navigateSafely on the NavController. Dialogs
 * and onboarding are shown on the fragment's child FragmentManager. The paywall is started as an
 * activity intent, and snackbars are anchored to a view looked up from the fragment's root view.
 * Every call needs the fragment's view and UI objects to still be alive, since nothing here checks
 * their state.
 */
package matchrequest.navigation

import paywall.PaywallBuilder
import unlock.AllUnlocksRedeemedDialogFragmentFactory
import unlock.UnlockProfileDialogFactory
import onboarding.MatchRequestOnboardingManager
import snackbar.SnackbarFactory

import android.app.Activity
import android.view.View

import androidx.fragment.app.Fragment

import androidx.navigation.NavController

import com.google.android.material.snackbar.Snackbar

import de.bravivan.contract.removepartner.view.model.RemovePartnerDialogParams
import de.bravivan.contract.tracking.core.model.TrackingPath
import de.bravivan.dorsano.contract.view.model.IncompleteProfileLayerType
import de.bravivan.matchrequest.incoming.view.model.IxnoTroTrackingPath

import app.navigation.navigateSafely

import ui.ViewIds

class IxnoTroListNavigatorImpl(
    private val fragment: Fragment,
    private val navController: NavController,
    private val activity: Activity,
    private val ixteToDialogFactory: UnlockProfileDialogFactory,
    private val allUnlocksRedeemedDialogFragmentFactory: AllUnlocksRedeemedDialogFragmentFactory,
    private val ixnoTroDirectionsFactory: IxnoTroDirections,
    private val snackbarFactory: SnackbarFactory,
    private val matchRequestOnboardingManager: MatchRequestOnboardingManager,
    private val paywallBuilder: PaywallBuilder,
) : IxnoTroListNavigator {

    /**
     * Holds only the most recent snackbar, replaced on each ShowSnackbar action. Reading it before
     * the first one throws UninitializedPropertyAccessException.
     */
    lateinit var refreshErrorSnackbar: Snackbar

    /**
     * The when has one branch for each of the ten IxnoTroListAction subclasses, so every action
     * reaches exactly one handler.
     */
    override suspend fun navigate(action: IxnoTroListAction) {
        when (action) {
            is IxnoTroListAction.OpenPartnerProfile -> navigatePartnerProfile(action)
            is IxnoTroListAction.RemoveMatchRequest -> navigateRemovePartner(action.params)
            is IxnoTroListAction.OpenPaywall -> navigatePaywall(action)
            is IxnoTroListAction.OpenQuateVelDialog -> showIxteToDialog(action)
            is IxnoTroListAction.OpenAllUnlocksRedeemedDialog -> showAllUnlocksRedeemedDialog(action)
            is IxnoTroListAction.OpenOutgoingList -> navigateOutgoingList()
            is IxnoTroListAction.ShowSnackbar -> {
                showSnackbar(action)
            }

            is IxnoTroListAction.ShowOnboarding -> showOnboarding()
            is IxnoTroListAction.OpenMessagingSheet -> navigateMessagingSheet(
                action,
                navController,
            )

            is IxnoTroListAction.ShowIncompleteProfileActiveDialog ->
                navigateIncompleteProfile(
                    path = action.path,
                )
        }
    }

    private suspend fun navigatePaywall(action: IxnoTroListAction.OpenPaywall) {
        // A null intent from the builder ends the call with nothing started, so some origins can
        // lead to no paywall at all.
        val intent = paywallBuilder.build(activity, action.origin) ?: return
        activity.startActivity(intent)
    }

    private fun navigatePartnerProfile(action: IxnoTroListAction.OpenPartnerProfile) {
        navController.navigateSafely(ixnoTroDirectionsFactory.matchProfileDirections(action.params))
    }

    private fun showAllUnlocksRedeemedDialog(action: IxnoTroListAction.OpenAllUnlocksRedeemedDialog) {
        // Using the child manager ties the dialog to this list fragment, not to the activity.
        val fragmentManager = fragment.childFragmentManager
        allUnlocksRedeemedDialogFragmentFactory.show(
            supportFragmentManager = fragmentManager,
            action.chiffre,
            IxnoTroTrackingPath.value,
            action.source
        )
    }

    /**
     * Dialogs here always report the fixed IxnoTroTrackingPath.value, while the action's source is
     * passed separately as tippAndAdjustTarget.
     */
    private fun showIxteToDialog(action: IxnoTroListAction.OpenQuateVelDialog) {
        val fragmentManager = fragment.childFragmentManager
        ixteToDialogFactory.show(
            requesterName = action.displayName,
            fragmentManager = fragmentManager,
            chiffre = action.chiffre,
            trackingPath = IxnoTroTrackingPath.value,
            tippAndAdjustTarget = action.source
        )
    }

    private fun navigateRemovePartner(params: RemovePartnerDialogParams) {
        navController.navigateSafely(
            ixnoTroDirectionsFactory.removePartnerDirections(
                params
            )
        )
    }

    /**
     * The navController parameter shadows the property. navigate passes the property itself, so
     * both refer to the same controller.
     */
    private fun navigateMessagingSheet(
        action: IxnoTroListAction.OpenMessagingSheet,
        navController: NavController
    ) {
        navController.navigateSafely(
            ixnoTroDirectionsFactory.messagingSheetDirections(
                action.params
            )
        )
    }

    private fun navigateOutgoingList() {
        navController.navigateSafely(ixnoTroDirectionsFactory.outgoingListDirections())
    }

    /**
     * Unlike the dialogs, this uses the tracking path carried by the action and always requests
     * the ACTIVE layer type.
     */
    private fun navigateIncompleteProfile(path: TrackingPath) {
        val navDirections = ixnoTroDirectionsFactory.incompleteProfileDirections(
            trackingPath = path,
            layerType = IncompleteProfileLayerType.ACTIVE
        )
        navController.navigateSafely(navDirections)
    }

    private fun showOnboarding() {
        val fragmentManager = fragment.childFragmentManager
        matchRequestOnboardingManager.show(fragmentManager)
    }

    private fun showSnackbar(action: IxnoTroListAction.ShowSnackbar) {
        // The anchor is looked up on the root view, not on the fragment's own view, so it may sit
        // outside the fragment's layout. requireView throws if the fragment has no view, and the
        // !! throws if no view has the id ViewIds.snackbarAnchor.
        val snackbarAnchoredView: View =
            fragment.requireView().rootView.findViewById<View>(ViewIds.snackbarAnchor)!!
        // The label and lambda are passed on unchanged from the action, so a ShowSnackbar built
        // without a label passes null here.
        refreshErrorSnackbar = snackbarFactory.create(
            text = action.text,
            anchoredView = snackbarAnchoredView,
            null,
            actionLabel = action.actionLabel,
            action = action.action,
        )

        // Shown only after the property is assigned, so refreshErrorSnackbar always points at the
        // snackbar on screen.
        refreshErrorSnackbar.show()
    }
}
