/*
 * Turns partner gallery navigation events into actions for one fragment: a snackbar, closing
 * through the back dispatcher, starting a paywall activity, or opening dialogs. navigate hands
 * each event to one private helper. Dialog destinations come from PictureDirectionsFactory and
 * open through navigateSafely, except the all-unlocks-redeemed dialog, which goes into the child
 * fragment manager. The error and paywall branches need the fragment attached, since they require
 * its view or activity.
 */
package gallery.navigation2

import paywall.PaywallBuilder
import unlocks.AllUnlocksRedeemedDialogFragmentFactory
import snackbar.SnackbarFactory
import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import de.bravivan.core.android.model.PaywallOrigin
import de.bravivan.gallery.view.partnerprofile.model.PartnerGalleryNavigationEvent
import app.navigation.navigateSafely
import de.bravivan.messenger.gallery.view.model.PartnerGalleryTrackingPath
import de.bravivan.contract.tracking.core.model.TrackingPath

class PartnerGalleryNavigatorImpl(
    private val fragment: Fragment,
    private val navController: NavController,
    private val snackBarFactory: SnackbarFactory,
    private val pictureDirectionsFactory: PictureDirectionsFactory,
    private val paywallBuilder: PaywallBuilder,
    private val allUnlocksRedeemedDialogFragmentFactory: AllUnlocksRedeemedDialogFragmentFactory
) {
    /**
     * This is a suspend function because the paywall branch calls the suspending
     * PaywallBuilder.build.
     */
    suspend fun navigate(event: PartnerGalleryNavigationEvent) {
        when (event) {
            is PartnerGalleryNavigationEvent.ShowErrorAndClose -> {
                // The snackbar is made and shown before closeScreen, while the fragment's view is
                // still there to attach to, because requireView throws if the view is gone.
                snackBarFactory.make(
                    message = event.message,
                    view = fragment.requireView()
                ).show()
                closeScreen()
            }
            is PartnerGalleryNavigationEvent.Close -> closeScreen()
            is PartnerGalleryNavigationEvent.NavigateToPaywall -> navigateToPaywall(fragment.requireActivity(), event.trackingPath)
            is PartnerGalleryNavigationEvent.ShowIxteToDialog -> showIxteToDialog(
                partnerId = event.partnerId,
                displayName = event.displayName
            )
            is PartnerGalleryNavigationEvent.ShowMissingPermissionDialog -> showMissingPermissionDialog()
            is PartnerGalleryNavigationEvent.ShowAllUnlocksRedeemedDialog -> showAllUnlocksRedeemedDialog(event.partnerId)
            // Matched by equality rather than a type check, so this event is a single instance.
            PartnerGalleryNavigationEvent.ShowUpgradeSubscriptionDialog -> showUpgradeSubscriptionDialog()
        }
    }

    private fun closeScreen() {
        // A back press is dispatched rather than popping navController, so registered back
        // callbacks get to handle it. If the fragment is detached, the safe calls make this a
        // no-op.
        fragment.activity?.onBackPressedDispatcher?.onBackPressed()
    }

    private suspend fun navigateToPaywall(activity: Activity, trackingPath: TrackingPath?) {
        // A null intent from the builder means no paywall starts and nothing else happens. A null
        // trackingPath is passed through unchanged.
        paywallBuilder.build(activity, PaywallOrigin.PartnerProfilePicture(trackingPath))?.let { intent ->
            activity.startActivity(intent)
        }
    }

    private fun showIxteToDialog(partnerId: String, displayName: String) {
        // The event location is always the fixed PartnerGalleryTrackingPath.value, not a path
        // taken from the event.
        navController.navigateSafely(
            pictureDirectionsFactory.ixteToDirections(partnerId, displayName, PartnerGalleryTrackingPath.value)
        )
    }

    private fun showMissingPermissionDialog() {
        navController.navigateSafely(
            pictureDirectionsFactory.missingPermissionDirections()
        )
    }

    private fun showUpgradeSubscriptionDialog() {
        navController.navigateSafely(
            pictureDirectionsFactory.upgradeSubscriptionDirections()
        )
    }

    private fun showAllUnlocksRedeemedDialog(partnerId: String) {
        // The dialog is shown in the child fragment manager, so it belongs to this fragment rather
        // than to the NavController back stack.
        allUnlocksRedeemedDialogFragmentFactory.show(
            fragment.childFragmentManager,
            partnerId,
            PartnerGalleryTrackingPath.value,
            ""
        )
    }
}
