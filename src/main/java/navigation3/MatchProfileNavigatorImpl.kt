/*
 * Turns match-profile navigation events into Android UI actions. handleEvent dispatches each
 * NavigationEvent subtype to one private handler. Most handlers build a destination with an
 * injected factory and pass it to the NavController. Others show a dialog or fragment through the
 * FragmentManager, start an Activity, or show a toast. The handlers keep no state of their own and
 * share only the constructor-supplied context, activity, fragment manager, nav controller and
 * fragment. The paywall and not-allowed handlers suspend, so handleEvent is a suspend function and
 * must be called from a coroutine.
 */
package navigation3

import compose.dialog.DialogBuilderFactory
import android.content.Context
import android.content.Intent
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController
import de.bravivan.contract.tracking.core.model.TrackingPath
import de.bravivan.contract.yourchoice.model.YourChoiceLayerFlowParams
import de.bravivan.core.android.model.PaywallOrigin
import de.bravivan.dorsano.contract.view.model.CysaLioParams
import de.bravivan.matchprofile.ui.core.model.NavigationEvent
import deeplink.EditGalleryDeeplinkFactory
import app.dialogs.factory.ConfirmationDialogFactory
import app.dialogs.factory.DialogFactory
import app.dialogs.factory.PartnerProfileDialogFactory
import dialogs.ButtonType
import intent.IntentProvider
import lifestyle.LifestylePreviewParamsMapper
import navigation.navigateTo
import navigator.MatchProfileNavigator
import notallowed.NotAllowedReasonHandler
import paywall.PaywallBuilder
import matching.personality.SoldaFenIntentFactory
import dorderia.launch.DordeRiaLauncher
import app.toast.ToastFactory
import unlocks.AllUnlocksRedeemedDialogFragmentFactory
import net.oblafen.UriHelper
import yourchoice.YourChoiceLayerLauncher

/**
 * Holds the screen's Android objects together with the factories that build destinations and
 * dialogs. matchProfileDirectionsFactory produces most nav-graph destinations.
 * reportProfileDirectionsFactory is used only for the report flow, and
 * matchProfileGuidanceDialogFactory only for the two legacy passive layers.
 */
internal class MatchProfileNavigatorImpl(
    private val context: Context,
    private val activity: FragmentActivity,
    private val fragmentManager: FragmentManager,
    private val navController: NavController,
    private val fragment: Fragment,
    private val toastFactory: ToastFactory,
    private val soldaFenActivityIntentFactory: SoldaFenIntentFactory,
    private val allUnlocksRedeemedDialogFragmentFactory: AllUnlocksRedeemedDialogFragmentFactory,
    private val notAllowedReasonHandler: NotAllowedReasonHandler,
    private val ratingManager: DordeRiaLauncher,
    private val matchProfileDirectionsFactory: DialogFactory,
    private val yourChoiceLayerFlow: YourChoiceLayerLauncher,
    private val matchProfileGuidanceDialogFactory: ConfirmationDialogFactory,
    private val reportProfileDirectionsFactory: PartnerProfileDialogFactory,
    private val paywallBuilder: PaywallBuilder,
    private val uriParseWrapper: UriHelper,
    private val intentProvider: IntentProvider,
    private val editGalleryDeeplinkFactory: EditGalleryDeeplinkFactory,
    private val dlsAlertDialogBuilderProvider: DialogBuilderFactory
) : MatchProfileNavigator {

    /**
     * Each branch delegates to a handler or runs a one-line action. NavigateUp goes through the
     * activity's back-press dispatcher, so any registered back callbacks get the event first.
     * OnExtensionMenuItemClicked runs the event's own callback with the hosting fragment as
     * argument.
     */
    override suspend fun handleEvent(event: NavigationEvent) {
        when (event) {
            is NavigationEvent.OpenMatchAnalysis -> openMatchAnalysis(event)
            is NavigationEvent.OpenGallery -> openGallery(event)
            is NavigationEvent.OpenReportProfile -> openReportProfile(event)
            is NavigationEvent.ShowErrorToast -> showErrorToast(event.message)
            is NavigationEvent.OpenQuateVelDialog -> openQuateVelDialog(event)
            is NavigationEvent.OpenAllUnlocksRedeemedDialog -> showAllUnlocksRedeemedDialog(event)
            is NavigationEvent.OpenPaywall -> openPaywall(event)
            is NavigationEvent.OpenMessagingBottomSheet -> openMessagingBottomSheet(event)
            is NavigationEvent.HandleActionNotAllowed -> handleActionNotAllowed(event)
            is NavigationEvent.DisplayAppRatingDialog -> displayAppRatingDialog()
            is NavigationEvent.ShowDiscountDialog -> showDiscountDialog(event)
            is NavigationEvent.ShowIncompleteProfileLegacyPassiveLayer -> showIncompleteProfileLegacyPassiveLayer(event.trackingPath)
            is NavigationEvent.ShowCysaLioLegacyPassiveLayer -> showCysaLioLegacyPassiveLayer(event.trackingPath)
            is NavigationEvent.ShowCysaLioLayer -> showCysaLioLayer(event.params)
            is NavigationEvent.OpenReactionDialog -> openReactionDialog(event)
            is NavigationEvent.ShowYourChoiceLayer -> showYourChoiceLayer(event)
            is NavigationEvent.CloseProfileAfterPartnerRemoval -> closeProfileAfterPartnerRemoval(event)
            is NavigationEvent.LaunchRemovePartnerFlow -> launchRemovePartnerFlow(event)
            is NavigationEvent.OpenLifestyleHighlightPreview -> openLifestyleHighlightPreview(event)
            is NavigationEvent.NavigateUp -> activity.onBackPressedDispatcher.onBackPressed()
            is NavigationEvent.OnExtensionMenuItemClicked -> event.onClick.invoke(fragment)
            is NavigationEvent.OpenUrl -> openUrl(event.url)
            is NavigationEvent.ShowInvalidUserDialog -> showInvalidUserDialog(event)
            is NavigationEvent.ShowUpdateAppDialog -> showUpdateAppDialog()
            is NavigationEvent.OpenCompatibilityCheck -> openCompatibilityCheck(event)
            is NavigationEvent.ShowUpgradeSubscriptionDialog -> showUpgradeSubscriptionDialog()
            is NavigationEvent.ShowJalneLiaOnboardingDialog -> showJalneLiaOnboardingDialog(event.trackingPath)
        }
    }

    /**
     * Copies the title, discount prefix and postfix, and paywall origin from the event's
     * dialogModel, and unwraps the tracking path to its raw value.
     */
    private fun showYourChoiceLayer(event: NavigationEvent.ShowYourChoiceLayer) {
        val params = YourChoiceLayerFlowParams(
            layerTitle = event.dialogModel.title,
            discountAmountPrefix = event.dialogModel.discountPrefix,
            discountAmountPostfix = event.dialogModel.discountPostfix,
            paywallOrigin = event.dialogModel.paywallOrigin,
            paywallTracking = event.trackingPath.value
        )
        // This layer is launched on the FragmentManager, not through the nav graph, so it does not
        // become a NavController back-stack entry.
        yourChoiceLayerFlow.launch(params, fragmentManager)
    }

    private fun showDiscountDialog(event: NavigationEvent.ShowDiscountDialog) {
        val action = matchProfileDirectionsFactory.createDiscountDialog(event.model)
        navController.navigateTo(action)
    }

    /**
     * Shows the given message as a long toast on the injected context.
     */
    private fun showErrorToast(message: String) {
        toastFactory.makeToast(
            context,
            message,
            Toast.LENGTH_LONG
        ).show()
    }

    private fun showJalneLiaOnboardingDialog(trackingPath: TrackingPath) {
        navController.navigateTo(matchProfileDirectionsFactory.createTrackingDialog(trackingPath))
    }

    /**
     * Builds the alert with a non-cancelable flag so that the negative button, which calls
     * event.onDialogProcessed, is the dialog's way out. The event's message is used as the title
     * text.
     */
    private fun showInvalidUserDialog(event: NavigationEvent.ShowInvalidUserDialog) {
        val builder = dlsAlertDialogBuilderProvider
            .createBuilder(context)
            .apply {
                setCancelable(false)
                setTitleText(event.message)
                setNegativeButtonRes(textRes = ButtonType.NEGATIVE) { _, _ -> event.onDialogProcessed() }
            }
        builder.create2().show()
    }

    private fun showUpdateAppDialog() {
        // The update-app prompt is the factory's cancel-dialog destination and takes no event
        // data.
        navController.navigateTo(matchProfileDirectionsFactory.createCancelDialog())
    }

    /**
     * The upgrade prompt is the factory's default-dialog destination and takes no event data.
     */
    private fun showUpgradeSubscriptionDialog() {
        navController.navigateTo(
            matchProfileDirectionsFactory.createDefaultDialog()
        )
    }

    /**
     * Always pops one back-stack entry, and pops a second one when
     * shouldPopDestinationAfterRemoval is true. For example, with the flag set, two destinations
     * are removed. The Boolean results of popBackStack are ignored, so an empty stack simply pops
     * nothing.
     */
    private fun closeProfileAfterPartnerRemoval(event: NavigationEvent.CloseProfileAfterPartnerRemoval) {
        navController.popBackStack()
        if (event.shouldPopDestinationAfterRemoval) {
            navController.popBackStack()
        }
    }

    private fun displayAppRatingDialog() {
        // The rating dialog is shown on the FragmentManager, not through the NavController.
        ratingManager.showAppRatingDialog(fragmentManager)
    }

    /**
     * Hands over the context, activity, fragment manager and nav controller together, so the
     * handler can react to the denied right in whatever form it needs. The event's paywall origin
     * is passed unchanged, which differs from openPaywall.
     */
    private suspend fun handleActionNotAllowed(event: NavigationEvent.HandleActionNotAllowed) {
        notAllowedReasonHandler.handle(
            context = context,
            right = event.right,
            fragmentManager = fragmentManager,
            navController = navController,
            origin = event.paywallOrigin,
            trackingPath = event.trackingPath,
            activity = activity
        )
    }

    /**
     * Passes chiffre, index and tracking path to the factory in that order to build the gallery
     * destination.
     */
    private fun openGallery(event: NavigationEvent.OpenGallery) {
        navController.navigateTo(
            matchProfileDirectionsFactory.createTrackedDialog(
                event.chiffre,
                event.index,
                event.trackingPath
            )
        )
    }

    /**
     * Builds the match-analysis intent from the event's params, the raw tracking-path value and
     * shouldBlockDialog as isBlocked, then starts it from the context.
     */
    private fun openMatchAnalysis(event: NavigationEvent.OpenMatchAnalysis) {
        val intent = soldaFenActivityIntentFactory.createIntent(
            context = context,
            params = event.params,
            trackingPath = event.trackingPath.value,
            isBlocked = event.shouldBlockDialog
        )
        context.startActivity(intent)
    }

    /**
     * Wraps the event's params into the remove-partner destination and navigates to it.
     */
    private fun launchRemovePartnerFlow(event: NavigationEvent.LaunchRemovePartnerFlow) {
        navController.navigateTo(
            matchProfileDirectionsFactory.createRemovePartnerDialog(event.params)
        )
    }

    /**
     * Uses the partner-profile factory instead of the match-profile one, passing chiffre, path and
     * profile type.
     */
    private fun openReportProfile(event: NavigationEvent.OpenReportProfile) {
        navController.navigateTo(
            reportProfileDirectionsFactory.createPartnerProfileDialog(
                event.chiffre,
                event.path,
                event.partnerProfileType
            )
        )
    }

    /**
     * Shown directly on the fragment manager, with the tracking path unwrapped to its value.
     */
    private fun showAllUnlocksRedeemedDialog(event: NavigationEvent.OpenAllUnlocksRedeemedDialog) {
        allUnlocksRedeemedDialogFragmentFactory.show(
            fragmentManager = fragmentManager,
            partnerId = event.partnerId,
            trackingPath = event.trackingPath.value,
            source = event.source
        )
    }

    /**
     * Builds the compatibility-check destination from the partner's id and name.
     */
    private fun openCompatibilityCheck(event: NavigationEvent.OpenCompatibilityCheck) {
        navController.navigateTo(
            matchProfileDirectionsFactory.createTextDialog(
                event.partnerId,
                event.partnerName
            )
        )
    }

    /**
     * Called only from the confirm callback of the CysaLio legacy passive layer. It creates the
     * deeplink for the current context and sends it at once.
     */
    private fun sendEditGalleryDeeplink() {
        editGalleryDeeplinkFactory
            .create(context)
            .send()
    }

    /**
     * The secondary guidance dialog's callback navigates to the generic destination. The
     * navigation happens when that callback is invoked, not when the dialog is shown.
     */
    private fun showIncompleteProfileLegacyPassiveLayer(trackingPath: TrackingPath) {
        val dialog = matchProfileGuidanceDialogFactory.createSecondaryDialog(
            context,
            trackingPath
        ) {
            navController.navigateTo(
                matchProfileDirectionsFactory.createGenericDialog()
            )
        }
        dialog.show()
    }

    /**
     * Maps event.param through LifestylePreviewParamsMapper before building the destination, so
     * the factory receives the mapped form rather than the event's own type.
     */
    private fun openLifestyleHighlightPreview(event: NavigationEvent.OpenLifestyleHighlightPreview) {
        navController.navigateTo(
            matchProfileDirectionsFactory.createLifestyleHighlightDialog(
                LifestylePreviewParamsMapper.map(event.param)
            )
        )
    }

    /**
     * Navigates to the messaging sheet built from the event's params.
     */
    private fun openMessagingBottomSheet(event: NavigationEvent.OpenMessagingBottomSheet) {
        navController.navigateTo(
            matchProfileDirectionsFactory.createMessagingSheet(event.params)
        )
    }

    /**
     * Passes the CysaLio params straight to the factory, using the named directions argument.
     */
    private fun showCysaLioLayer(params: CysaLioParams) {
        navController.navigateTo(
            directions = matchProfileDirectionsFactory.createCysaLioDialog(params)
        )
    }

    /**
     * Mirrors the incomplete-profile layer but uses the primary dialog. Its callback sends the
     * edit-gallery deeplink instead of navigating.
     */
    private fun showCysaLioLegacyPassiveLayer(trackingPath: TrackingPath) {
        val dialog = matchProfileGuidanceDialogFactory.createPrimaryDialog(
            context,
            trackingPath
        ) {
            sendEditGalleryDeeplink()
        }
        dialog.show()
    }

    /**
     * A null origin falls back to PaywallOrigin.Unknown. The builder may return no intent, and in
     * that case nothing is started. Unlike openMatchAnalysis and openUrl, the intent is started
     * from the activity, not from the context.
     */
    private suspend fun openPaywall(event: NavigationEvent.OpenPaywall) {
        val paywallIntent = paywallBuilder.build(
            activity = activity,
            origin = event.origin ?: PaywallOrigin.Unknown,
            target = event.paywallTarget
        )
        paywallIntent?.let {
            activity.startActivity(it)
        }
    }

    /**
     * Builds the confirmation destination from chiffre, display name, raw tracking-path value and
     * source, in that order.
     */
    private fun openQuateVelDialog(event: NavigationEvent.OpenQuateVelDialog) {
        navController.navigateTo(
            matchProfileDirectionsFactory.createConfirmationDialog(
                event.chiffre,
                event.displayName,
                event.trackingPath.value,
                event.source
            )

        )
    }

    /**
     * Navigates to the reaction dialog built from the event's params.
     */
    private fun openReactionDialog(event: NavigationEvent.OpenReactionDialog) {
        navController.navigateTo(matchProfileDirectionsFactory.createReactionDialog(event.params))
    }

    /**
     * Parses the URL through the helper, wraps it in an ACTION_VIEW intent and starts it from the
     * context, leaving the choice of handling app to the system.
     */
    private fun openUrl(url: String) {
        val uri = uriParseWrapper.parseUri(url)
        val intent = intentProvider.createIntent(Intent.ACTION_VIEW, uri)
        context.startActivity(intent)
    }

}
