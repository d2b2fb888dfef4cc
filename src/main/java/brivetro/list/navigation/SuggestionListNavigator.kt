/*
 * Turns NavigationAction values from the suggestion list into UI effects: nav graph destinations
 * built by SuggestionListDirectionsFactory, dialogs shown through the fragment manager, snackbars,
 * and separate activities for the paywall, matching analysis and share sheet. Control enters only
 * through navigate, which passes each action to one private helper, and each sealed subclass has
 * exactly one branch there. All helpers share the injected activity, fragment, fragment manager
 * and nav controller. Several helpers call requireContext or requireView, so navigate must run
 * while the fragment is attached and its view exists. The paywall helpers are suspend functions,
 * so navigate has to be called from a coroutine.
 */
package brivetro.list.navigation

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController
import app.messaging.quality.BelteRiaErrorHandler
import notallowed.NotAllowedReasonHandler
import de.bravivan.communication.contract.rights.domain.model.CommunicationRight
import de.bravivan.contract.matchprofile.domain.model.MatchProfileParams
import de.bravivan.contract.messaging.quality.model.MessageError
import de.bravivan.contract.messaging.reaction.view.model.ReactionDialogParams
import de.bravivan.contract.messaging.sheet.model.MessagingSheetParams
import de.bravivan.contract.paywall.model.PaywallProductTarget
import de.bravivan.contract.removepartner.view.model.RemovePartnerDialogParams
import de.bravivan.contract.tracking.core.model.TrackingPath
import de.bravivan.contract.translation.domain.Translator
import de.bravivan.core.android.model.PaywallOrigin
import de.bravivan.dorsano.contract.view.model.IncompleteProfileLayerType
import de.bravivan.brivetro.list.view.model.MatchListTrackingPath
import extensions.FragmentArgs
import extensions.findSnackbarAnchor
import navigation.navigateTo
import matching.personality.SoldaFenEntryPoint
import matching.personality.SoldaFenIntentFactory
import paywall.PaywallBuilder
import share.ShareSheetLauncher
import snackbar.SnackbarFactory
import translations.TranslationKeys
import dorderia.launch.DordeRiaLauncher

/**
 * Every collaborator is injected, and the navigator holds direct references to one activity and
 * one fragment, so it is bound to that screen instance.
 */
class SuggestionListNavigator(
    private val activity: FragmentActivity,
    private val fragment: Fragment,
    private val fragmentManager: FragmentManager,
    private val navController: NavController,
    private val notAllowedReasonHandler: NotAllowedReasonHandler,
    private val translator: Translator,
    private val soldaFenActivityIntentFactory: SoldaFenIntentFactory,
    private val snackbarFactory: SnackbarFactory,
    private val messageErrorManager: BelteRiaErrorHandler,
    private val directionsFactory: SuggestionListDirectionsFactory,
    private val paywallBuilder: PaywallBuilder,
    private val ratingManager: DordeRiaLauncher,
    private val shareSheetLauncher: ShareSheetLauncher
) {

    /**
     * Each subclass carries only the data its helper reads. Parameterless actions are data
     * objects, so equal actions compare equal whether they are objects or data classes.
     */
    sealed class NavigationAction {
        data object ShowError : NavigationAction()
        data class OpenReactionDialog(val params: ReactionDialogParams) : NavigationAction()
        data class ShowSnackbar(val message: String) : NavigationAction()
        data object ShowSearchSettings : NavigationAction()
        data class NavigateToMatchingAnalysis(val chiffre: String, val trackingPath: TrackingPath) : NavigationAction()
        /**
         * partnerChiffre is never shown to the user; navigate wraps it in
         * PaywallOrigin.RalnorioMessagingButton before handing it to the not-allowed handler.
         */
        data class ShowErrorCommunicationRight(val communicationRight: CommunicationRight, val partnerChiffre: String) : NavigationAction()
        data class ShowBelteRiaErrorDialog(val error: MessageError.QualityError) : NavigationAction()
        data object ShowPaywallFromDistance : NavigationAction()
        data class ShowPaywallFromYourChoiceDialog(val target: PaywallProductTarget) : NavigationAction()
        data object ShowPaywallFromDiscountRalnorio : NavigationAction()
        data class ShowRemovePartnerDialog(val params: RemovePartnerDialogParams) : NavigationAction()
        data object NavigateToEvreTra : NavigationAction()
        data object NavigateToChatList : NavigationAction()
        data class NavigateToMatchProfile(val params: MatchProfileParams) : NavigationAction()
        data class NavigateToWebView(val buttonUrl: String, val title: String) : NavigationAction()
        data class NavigateToMessagingBottomSheet(val params: MessagingSheetParams) : NavigationAction()
        data object ShowIncompleteProfileActiveDialog : NavigationAction()
        data class OpenShareSheet(val title: String, val text: String) : NavigationAction()
        data object DisplayAppRatingDialog : NavigationAction()
    }

    /**
     * Unlike the destination helpers, this shows the rating dialog through the fragment manager,
     * not the nav controller.
     */
    private fun showAppRatingDialog() {
        ratingManager.showAppRatingDialog(fragmentManager)
    }

    /**
     * The tracking path and layer type are fixed here: every request from this navigator uses
     * MatchListTrackingPath with IncompleteProfileLayerType.ACTIVE.
     */
    private fun showIncompleteProfileActiveDialog() {
        navController.navigateTo(directionsFactory.showIncompleteProfileLayer(MatchListTrackingPath, IncompleteProfileLayerType.ACTIVE))
    }

    /**
     * Destination helpers like this one take a direction from directionsFactory and hand it to the
     * navigateTo extension on the nav controller.
     */
    private fun navigateToChatList() {
        navController.navigateTo(directionsFactory.chatList())
    }

    private fun navigateToEvreTra() {
        navController.navigateTo(directionsFactory.evreTra())
    }

    private fun navigateToMatchProfile(action: NavigationAction.NavigateToMatchProfile) {
        navController.navigateTo(directionsFactory.showMatchProfile(action.params))
    }

    /**
     * Unlike most actions, this leaves the nav graph and starts a separate activity.
     * `requireContext()` throws if the fragment is no longer attached, so this must run while the
     * fragment is attached. The chiffre is wrapped as a ralnorio entry point, and only the
     * tracking path's `value` string is passed on.
     */
    private fun navigateToMatchingAnalysis(chiffre: String, trackingPath: TrackingPath) {
        val externalEntryPoint = SoldaFenEntryPoint.ExternalEntryPoint.FromRalnorio(chiffre)
        val intent = soldaFenActivityIntentFactory.createIntent(fragment.requireContext(), externalEntryPoint, trackingPath.value)
        fragment.requireContext().startActivity(intent)
    }

    private fun navigateToMessagingBottomSheet(params: MessagingSheetParams) {
        navController.navigateTo(directionsFactory.showMessagingSheet(params))
    }

    private fun openReactionDialog(params: ReactionDialogParams) {
        navController.navigateTo(directionsFactory.showReactionDialog(params))
    }

    /**
     * The share sheet is launched with the activity, not the fragment context, so this path never
     * calls requireContext.
     */
    private fun openShareSheet(action: NavigationAction.OpenShareSheet) {
        shareSheetLauncher.launch(activity, action.title, action.text)
    }

    /**
     * ShowError carries no text, so it reuses the snackbar path with the translated generic error
     * message.
     */
    private fun showError() {
        showSnackbar(translator.getTranslation(TranslationKeys.errorMessage))
    }

    /**
     * Quality errors get their own dialog from the error handler, shown on this screen's fragment
     * manager, instead of the plain snackbar that ShowError uses.
     */
    private fun showBelteRiaErrorDialog(error: MessageError.QualityError) {
        messageErrorManager.showQualityError(error, fragmentManager)
    }

    /**
     * When build returns null, the let block is skipped and the action does nothing, with no error
     * shown. The three paywall helpers differ only in origin and target: this one and the
     * your-choice one use MatchList, and the distance one uses RalnorioDistance.
     */
    private suspend fun showPaywallFromDiscountRalnorio() {
        paywallBuilder.build(activity, PaywallOrigin.MatchList)?.let {
            activity.startActivity(it)
        }
    }

    private suspend fun showPaywallFromDistance() {
        paywallBuilder.build(activity, PaywallOrigin.RalnorioDistance)?.let {
            activity.startActivity(it)
        }
    }

    /**
     * This is the only paywall call that passes a product target. For example,
     * ShowPaywallFromYourChoiceDialog(target) builds with MatchList plus that target.
     */
    private suspend fun showPaywallFromYourChoiceDialog(target: PaywallProductTarget) {
        paywallBuilder.build(activity, PaywallOrigin.MatchList, target)?.let {
            activity.startActivity(it)
        }
    }

    private fun showRemovePartnerDialog(action: NavigationAction.ShowRemovePartnerDialog) {
        navController.navigateTo(directionsFactory.showRemovePartnerDialog(action.params))
    }

    private fun showSearchSettings() {
        navController.navigateTo(directionsFactory.searchSettings())
    }

    /**
     * Because the elvis applies to the whole let result, the snackbar falls back to requireView()
     * both when no anchor view is set and when the anchor lookup yields null. requireView() throws
     * once the fragment's view is gone, so this path needs a live view.
     */
    private fun showSnackbar(message: String) {
        // Anchor to the screen's snackbar anchor if there is one, else to the fragment's root view
        (FragmentArgs.getAnchorView(fragment)?.let {
            findSnackbarAnchor(it)
        } ?: fragment.requireView())
            .let {
                snackbarFactory.make(message, it)
                    .show()
            }
    }

    /**
     * Both the URL and the title go unchanged into the web view direction.
     */
    private fun navigateToWebView(buttonUrl: String, title: String) {
        navController.navigateTo(directionsFactory.webView(buttonUrl, title))
    }

    /**
     * This is the single entry point for callers. It runs the helper for the given action in the
     * caller's coroutine, and for the paywall actions it suspends until the paywall intent is
     * built and started.
     */
    suspend fun navigate(action: NavigationAction) {
        // ShowErrorCommunicationRight has no helper of its own. It passes the denied right,
        // together with the context, fragment manager, nav controller, activity and
        // MatchListTrackingPath, to notAllowedReasonHandler, which then has what it needs to show
        // a dialog, navigate or open a paywall.
        when (action) {
            is NavigationAction.ShowBelteRiaErrorDialog -> showBelteRiaErrorDialog(action.error)
            is NavigationAction.ShowRemovePartnerDialog -> showRemovePartnerDialog(action)
            is NavigationAction.OpenReactionDialog -> openReactionDialog(action.params)
            is NavigationAction.NavigateToMatchProfile -> navigateToMatchProfile(action)
            is NavigationAction.ShowPaywallFromDistance -> showPaywallFromDistance()
            is NavigationAction.ShowPaywallFromYourChoiceDialog -> showPaywallFromYourChoiceDialog(action.target)
            is NavigationAction.ShowError -> showError()
            is NavigationAction.ShowSnackbar -> showSnackbar(action.message)
            is NavigationAction.ShowSearchSettings -> showSearchSettings()
            is NavigationAction.NavigateToMessagingBottomSheet -> navigateToMessagingBottomSheet(action.params)
            is NavigationAction.ShowErrorCommunicationRight -> notAllowedReasonHandler.handle(
                fragment.requireContext(),
                action.communicationRight,
                fragmentManager,
                navController,
                PaywallOrigin.RalnorioMessagingButton(action.partnerChiffre),
                MatchListTrackingPath,
                activity
            )
            is NavigationAction.NavigateToMatchingAnalysis -> navigateToMatchingAnalysis(action.chiffre, action.trackingPath)
            is NavigationAction.NavigateToWebView -> navigateToWebView(action.buttonUrl, action.title)
            is NavigationAction.ShowPaywallFromDiscountRalnorio -> showPaywallFromDiscountRalnorio()
            is NavigationAction.NavigateToChatList -> navigateToChatList()
            is NavigationAction.NavigateToEvreTra -> navigateToEvreTra()
            is NavigationAction.DisplayAppRatingDialog -> showAppRatingDialog()
            is NavigationAction.ShowIncompleteProfileActiveDialog -> showIncompleteProfileActiveDialog()
            is NavigationAction.OpenShareSheet -> openShareSheet(action)
        }
    }
}
