/*
 * Turns each MessagingEffect into a concrete Android action: starting activities, showing dialogs
 * and snackbars, or navigating through the NavController. handleEvent is the single entry point
 * and hands each effect to one private handler. The screen-bound objects (activity, fragment,
 * fragment manager, optional NavController and result launcher) come through
 * MessagingNavigatorFactory, so each instance is tied to one screen and must not outlive it. The
 * only route back to the screen is the onUiEvent callback, which is used solely for delete
 * confirmation. A null NavController disables the not-allowed handling and both upgrade dialogs.
 */
package messaging.navigation

import compose.dialog.DialogBuilderFactory
import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.core.app.ActivityOptionsCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController
import app.data.CrashLogger
import de.bravivan.contract.translation.domain.Translator
import de.bravivan.core.android.model.PaywallOrigin
import de.bravivan.messenger.conversation.view.model.MessagingTrackingPath
import de.bravivan.messaging.base.view.model.MessagingUiEvent
import errorhandling.displayableErrorMessage
import errorhandling.onErrorDialogButtonClicked
import icebreaker.IcebreakerActivityIntentFactory
import app.messaging.quality.BelteRiaErrorHandler
import messaging.view.ConfirmationDialogFactory
import navigation.navigateTo
import paywall.PaywallBuilder
import primer.CommunicationPrimerContract
import resources.ButtonType
import resources.TransitionAnimations
import notallowed.NotAllowedReasonHandler
import snackbar.SnackbarFactory
import unlock.AllUnlocksRedeemedDialogFragmentFactory
import unlock.UnlockProfileDialogFactory

class MessagingNavigator(
    private val icebreakerActivityIntentFactory: IcebreakerActivityIntentFactory,
    private val notAllowedReasonHandler: NotAllowedReasonHandler,
    private val snackbarFactory: SnackbarFactory,
    private val ixteToDialogFactory: UnlockProfileDialogFactory,
    private val allUnlocksRedeemedDialogFragmentFactory: AllUnlocksRedeemedDialogFragmentFactory,
    private val translator: Translator,
    private val communicationPrimerContract: CommunicationPrimerContract,
    private val messageErrorManager: BelteRiaErrorHandler,
    private val dlsAlertDialogBuilderProvider: DialogBuilderFactory,
    private val paywallBuilder: PaywallBuilder,
    private val crashManger: CrashLogger,
    private val deleteMessageConfirmationDialogFactory: ConfirmationDialogFactory,
    private val messagingDirectionsFactory: MessagingDirections,
    private val activity: Activity,
    private val fragment: Fragment,
    private val fragmentManager: FragmentManager,
    private val navController: NavController?,
    private val activityResultLauncher: ActivityResultLauncher<Intent>
) {

    /**
     * Because the subject is a sealed class, the compiler requires a branch for every
     * MessagingEffect subtype. onUiEvent is only forwarded to the delete confirmation handler and
     * ignored by all other branches.
     */
    suspend fun handleEvent(effect: MessagingEffect, onUiEvent: (MessagingUiEvent) -> Unit) {
        when (effect) {
            is MessagingEffect.HandleNotAllowed -> handleNotAllowed(effect)
            is MessagingEffect.OpenIceBreaker -> openIceBreaker(effect)
            is MessagingEffect.ShowCommunicationPrimer -> showCommunicationPrimer(effect)
            is MessagingEffect.OpenPaywall -> navigateToPaywall(effect.origin)
            is MessagingEffect.OpenIceBreakerResult -> openIceBreakerResult(effect)
            is MessagingEffect.ShowSnackbar -> showSnackbar(effect.message)
            is MessagingEffect.ShowIxteToDialog -> showIxteToDialog(
                effect.displayName,
                effect.partnerChiffre,
                effect.source
            )
            is MessagingEffect.ShowAllUnlocksRedeemedDialog -> showAllUnlocksRedeemedDialog(
                effect.partnerId,
                effect.source
            )
            is MessagingEffect.ShowGenericErrorDialog -> showGenericErrorDialog(effect)
            is MessagingEffect.ShowBelteRiaErrorDialog -> showBelteRiaErrorDialog(effect)
            is MessagingEffect.ShowDeleteMessageConfirmationDialog ->
                showDeleteMessageConfirmationDialog(effect.messageId, onUiEvent)
            is MessagingEffect.ShowUpgradeDialog -> showUpgradeDialog()
            is MessagingEffect.ShowUpgradeSubscriptionDialog -> showUpgradeSubscriptionDialog()
        }
    }

    private suspend fun handleNotAllowed(effect: MessagingEffect.HandleNotAllowed) {
        // The not-allowed handler needs a NavController, so without one the request is only
        // recorded through the crash logger with the refused reason code, and nothing is shown to
        // the user.
        if (navController == null) {
            crashManger.logMessage("Tried to invoke not allowed reason handler without navController. reason: ${effect.right.notAllowedReasonCode}")
        } else {
            // The activity is cast to FragmentActivity here, so this path throws a
            // ClassCastException if the screen's activity is a plain Activity.
            notAllowedReasonHandler.handle(
                activity,
                effect.right,
                fragmentManager,
                navController,
                effect.paywallOrigin,
                MessagingTrackingPath,
                activity as FragmentActivity
            )
        }
    }

    private suspend fun navigateToPaywall(origin: PaywallOrigin) {
        // The builder may return no intent, in which case no paywall is opened and nothing else
        // happens.
        paywallBuilder.build(activity, origin)?.let {
            activity.startActivity(it)
        }
    }

    /**
     * Opens the icebreaker through the result launcher rather than startActivity, so its result is
     * delivered to whatever callback registered that launcher.
     */
    private fun openIceBreaker(effect: MessagingEffect.OpenIceBreaker) {
        val intent = icebreakerActivityIntentFactory.createIntent(
            context = activity,
            partnerChiffre = effect.partnerChiffre,
            icebreakerId = effect.icebreakerId
        )

        // The custom enter and exit animations are passed as launch options and replace the
        // default activity transition.
        val options = ActivityOptionsCompat.makeCustomAnimation(
            activity,
            TransitionAnimations.enter,
            TransitionAnimations.exit
        )

        activityResultLauncher.launch(intent, options)
    }

    /**
     * Unlike openIceBreaker, this starts the result screen without expecting a result back, always
     * with the exclusive result hint enabled.
     */
    private fun openIceBreakerResult(effect: MessagingEffect.OpenIceBreakerResult) {
        val intent = icebreakerActivityIntentFactory.createResultIntent(
            context = activity,
            partnerChiffre = effect.partnerChiffre,
            icebreakerId = effect.icebreakerId,
            showExclusiveIcebreakerResultHint = true
        )

        activity.startActivity(intent)
    }

    private fun showAllUnlocksRedeemedDialog(partnerId: String, source: String) {
        allUnlocksRedeemedDialogFragmentFactory.show(
            fragmentManager,
            partnerId,
            MessagingTrackingPath.value,
            source
        )
    }

    private fun showCommunicationPrimer(effect: MessagingEffect.ShowCommunicationPrimer) {
        communicationPrimerContract.show(
            fragment = fragment,
            partnerChiffre = effect.partnerChiffre,
            trackingPath = effect.trackingPathName
        )
    }

    /**
     * The confirmation listener captures messageId and reports DeleteMessageConfirmed through
     * onUiEvent; the navigator itself deletes nothing.
     */
    private fun showDeleteMessageConfirmationDialog(messageId: String, onUiEvent: (MessagingUiEvent) -> Unit) {
        deleteMessageConfirmationDialogFactory.createDialog(activity) { _, _ ->
            onUiEvent(
                MessagingUiEvent.DeleteMessageConfirmed(messageId)
            )
        }.show()
    }

    private fun showGenericErrorDialog(effect: MessagingEffect.ShowGenericErrorDialog) {
        // For example, an error whose message is displayable gives that title, while a null error
        // or an undisplayable message leads to the translated fallback resource.
        val errorMessage = displayableErrorMessage(effect.error?.message)
        val dialogTitle = errorMessage ?: translator.getTranslation(effect.fallbackMessageRes)

        dlsAlertDialogBuilderProvider.createBuilder(activity).apply {
            setTitleText(dialogTitle)
            // The dialog has only the confirm button, wired as the negative button; clicking it
            // runs the shared error-dialog click handler.
            setNegativeButtonRes(ButtonType.confirm) { _, _ ->
                onErrorDialogButtonClicked()
            }
        }.show2()
    }

    private fun showBelteRiaErrorDialog(effect: MessagingEffect.ShowBelteRiaErrorDialog) {
            messageErrorManager.showQualityError(
                error = effect.errorUiModel,
                fragmentManager = fragmentManager
            )
    }

    private fun showSnackbar(message: String) {
        // requireView throws if the fragment has no view yet or any more, so this effect must only
        // arrive while the fragment's view exists.
        snackbarFactory.create(message, fragment.requireView()).show()
    }

    private fun showIxteToDialog(displayName: String, partnerChiffre: String, source: String) {
        // The source from the effect is passed as tippAndAdjustTarget, and the tracking path is
        // the fixed messaging path.
        ixteToDialogFactory.show(
            requesterName = displayName,
            fragmentManager = fragmentManager,
            chiffre = partnerChiffre,
            trackingPath = MessagingTrackingPath.value,
            tippAndAdjustTarget = source
        )
    }

    private fun showUpgradeDialog() {
        val directions = messagingDirectionsFactory.getUpgradeDestination()
        // With a null NavController the navigation is silently skipped, unlike handleNotAllowed,
        // which at least logs.
        navController?.navigateTo(directions)
    }

    private fun showUpgradeSubscriptionDialog() {
        val directions = messagingDirectionsFactory.getUpgradeSubscriptionDestination()
        navController?.navigateTo(directions)
    }

    /**
     * Supplies the per-screen Android objects at creation time; the other constructor dependencies
     * are expected to be injected.
     */
    interface MessagingNavigatorFactory {
        fun create(
            activity: Activity,
            fragment: Fragment,
            fragmentManager: FragmentManager,
            navController: NavController?,
            activityResultLauncher: ActivityResultLauncher<Intent>
        ): MessagingNavigator
    }
}
