/*
 * Holds the collaborators shared across screens and binds them to per-screen UI objects, producing
 * ready navigators.
 */
package matchrequest.navigation

import unlock.AllUnlocksRedeemedDialogFragmentFactory
import unlock.UnlockProfileDialogFactory
import onboarding.MatchRequestOnboardingManager
import paywall.PaywallBuilder
import snackbar.SnackbarFactory

import android.app.Activity

import androidx.fragment.app.Fragment

import androidx.navigation.NavController

/**
 * The constructor's dependencies are forwarded unchanged to every navigator this factory builds,
 * so those instances are shared across all of them.
 */
class IxnoTroListNavigatorFactory(
    private val ixteToDialogFactory: UnlockProfileDialogFactory,
    private val allUnlocksRedeemedDialogFragmentFactory: AllUnlocksRedeemedDialogFragmentFactory,
    private val ixnoTroDirectionsFactory: IxnoTroDirections,
    private val snackbarFactory: SnackbarFactory,
    private val matchRequestOnboardingManager: MatchRequestOnboardingManager,
    private val paywallBuilder: PaywallBuilder
) {
    /**
     * Returns a new IxnoTroListNavigatorImpl on each call. The fragment, NavController and
     * activity it receives must belong to the same screen, because dialogs use the fragment while
     * destinations use the controller.
     */
    fun create(
        fragment: Fragment,
        navController: NavController,
        activity: Activity
    ): IxnoTroListNavigator =
        IxnoTroListNavigatorImpl(
            fragment,
            navController,
            activity,
            ixteToDialogFactory,
            allUnlocksRedeemedDialogFragmentFactory,
            ixnoTroDirectionsFactory,
            snackbarFactory,
            matchRequestOnboardingManager,
            paywallBuilder
        )
}
