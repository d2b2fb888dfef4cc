/*
 * Maps each ConversationNavigationEvent to one action: a NavController destination from
 * ConversationDirectionsFactory, a guidance dialog, the remove-partner launcher, a gallery
 * deeplink or a back press. The public navigate is the only entry point and dispatches to one
 * private helper per event. Both dialogs get the activity as Context and MessagingTrackingPath,
 * and their positive-click lambdas act through navController and the activity.
 */
package app.conversation.navigation

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController
import deeplink.EditGalleryDeeplinkFactory
import app.removepartner.RemovePartnerDialogLauncher
import de.bravivan.contract.discountdialog.view.model.DiscountDialogModel
import de.bravivan.contract.matchprofile.domain.model.MatchProfileParams
import de.bravivan.contract.removepartner.view.model.RemovePartnerDialogParams
import de.bravivan.messenger.conversation.view.model.MessagingTrackingPath
import app.navigation.navigateSafely

/**
 * Used to navigate for [ConversationNavigationEvent]s.
 */
internal class ConversationNavigator(
    private val navController: NavController,
    private val activity: FragmentActivity,
    private val childFragmentManager: FragmentManager,
    private val conversationGuidanceDialogFactory: ConversationGuidanceDialogFactory,
    private val conversationDirectionsFactory: ConversationDirectionsFactory,
    private val removePartnerFlow: RemovePartnerDialogLauncher,
    private val editGalleryDeeplinkFactory: EditGalleryDeeplinkFactory
) {
    /**
     * The when is exhaustive over the sealed class, so adding an event subclass stops compilation
     * until a branch is added here; data objects match by equality, data classes by is.
     */
    fun navigate(navigationEvent: ConversationNavigationEvent) = when (navigationEvent) {
        is ConversationNavigationEvent.NavigateToProfile -> navigateToProfile(navigationEvent.params)
        ConversationNavigationEvent.ShowIncompleteProfileOnboarding -> showIncompleteProfileDialog()
        ConversationNavigationEvent.ShowNoPictureOnboarding -> showNoPictureDialog()
        is ConversationNavigationEvent.LaunchRemovePartnerFlow -> navigateToRemovePartnerFlow(navigationEvent.params)
        is ConversationNavigationEvent.OpenReportProfile -> navigateToReportProfile(navigationEvent.userId)
        is ConversationNavigationEvent.OpenDiscountDialog -> navigateToDiscountDialog(navigationEvent.model)
        ConversationNavigationEvent.CloseFragment -> navigateToCloseFragment()
    }

    private fun navigateToCloseFragment() {
        // Goes through the activity's OnBackPressedDispatcher instead of navController, so enabled
        // back callbacks receive the press first; with none enabled, the activity's default back
        // behaviour runs.
        activity.onBackPressedDispatcher.onBackPressed()
    }

    private fun navigateToRemovePartnerFlow(params: RemovePartnerDialogParams) {
        removePartnerFlow.show(params, childFragmentManager)
    }

    private fun navigateToReportProfile(userId: String) {
        navController.navigateSafely(conversationDirectionsFactory.createReportProfileDirections(userId))
    }

    private fun navigateToProfile(params: MatchProfileParams) {
        navController.navigateSafely(conversationDirectionsFactory.createProfileDirections(params))
    }

    private fun navigateToDiscountDialog(model: DiscountDialogModel) {
        navController.navigateSafely(conversationDirectionsFactory.createDiscountDialogDirections(model))
    }

    private fun showIncompleteProfileDialog() {
        val incompleteProfileDialog =
            conversationGuidanceDialogFactory.createIncompleteProfileDialog(activity, MessagingTrackingPath) {
                navController.navigateSafely(conversationDirectionsFactory.createNoPictureDirections())
            }
        incompleteProfileDialog.show()
    }

    private fun showNoPictureDialog() {
        val noPictureDialog =
            conversationGuidanceDialogFactory.createNoPictureDialog(activity, MessagingTrackingPath) {
                // Confirming sends a deeplink instead of using navController; create runs inside
                // the lambda, so every confirmation builds a fresh deeplink from the activity.
                editGalleryDeeplinkFactory.create(activity).send()
            }
        noPictureDialog.show()
    }

    /**
     * Events carrying data are data classes and parameterless ones data objects, so equality and
     * toString are value-based for every event.
     */
    sealed class ConversationNavigationEvent {
        data object CloseFragment : ConversationNavigationEvent()
        data class LaunchRemovePartnerFlow(val params: RemovePartnerDialogParams) : ConversationNavigationEvent()
        data class NavigateToProfile(val params: MatchProfileParams) : ConversationNavigationEvent()
        data class OpenDiscountDialog(val model: DiscountDialogModel) : ConversationNavigationEvent()
        data class OpenReportProfile(val userId: String) : ConversationNavigationEvent()
        data object ShowIncompleteProfileOnboarding : ConversationNavigationEvent()
        data object ShowNoPictureOnboarding : ConversationNavigationEvent()
    }
}
