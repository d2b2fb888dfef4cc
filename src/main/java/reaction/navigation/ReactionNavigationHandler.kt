/*
 * Turns each ReactionNavigationEvent into an on-screen action for one DialogFragment. handleEvent
 * picks a branch by event type and then does one of four things: hands off to a collaborator (the
 * not-allowed handler, the unlock dialogs, the error handler or the communication primer), builds
 * an alert dialog, opens a URL, or dismisses the fragment. Dismissal posts a fragment result under
 * the request key "reactionSheetResult" to the parent fragment manager. That result carries the
 * user id and name and, for the message variant, a snackbar message key. The discard dialog's
 * positive button reaches the same dismissal methods, so both routes deliver identical bundles.
 */
package reaction.navigation

import unlock.AllUnlocksRedeemedDialogFragmentFactory
import unlock.UnlockProfileDialogFactory
import primer.CommunicationPrimerContract
import notallowed.NotAllowedReasonHandler
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController
import app.messaging.quality.BelteRiaErrorHandler
import compose.dialog.DialogBuilderFactory
import de.bravivan.contract.translation.domain.Translator
import de.bravivan.messaging.reaction.view.model.ReactionNavigationEvent
import de.bravivan.reaction.view.model.ReactionTrackingPath
import net.oblafen.UriHelper
import intent.IntentProvider
import reaction.R
import app.flow.Logger

/**
 * Combines one screen's fragment, NavController and activity with shared collaborators; most
 * events act on this fragment and its child fragment manager.
 */
class ReactionNavigationHandler (
    private val fragment: DialogFragment,
    private val navController: NavController,
    private val activity: Activity,
    private val messageErrorManager: BelteRiaErrorHandler,
    private val dlsAlertDialogBuilderProvider: DialogBuilderFactory,
    private val translator: Translator,
    private val communicationPrimerContract: CommunicationPrimerContract,
    private val ixteToDialogFactory: UnlockProfileDialogFactory,
    private val allUnlocksRedeemedDialogFragmentFactory: AllUnlocksRedeemedDialogFragmentFactory,
    private val notAllowedReasonHandler: NotAllowedReasonHandler,
    private val uriParseWrapper: UriHelper,
    private val intentProvider: IntentProvider
) {
    /**
     * create receives only fragment, navController and activity, so an implementation has to
     * supply the other nine constructor arguments itself.
     */
    interface ReactionNavigationHandlerFactory {
        fun create(
            fragment: DialogFragment,
            navController: NavController,
            activity: Activity
        ): ReactionNavigationHandler
    }

    /**
     * The activity cast throws ClassCastException unless the activity is a FragmentActivity, and
     * requireContext throws if the fragment is detached.
     */
    private suspend fun handleNotAllowedReason(
        navigationEvent: ReactionNavigationEvent.HandleNotAllowedReason,
        fragment: Fragment,
        activity: Activity
    ) {
        // Passes the ReactionTrackingPath object itself here, whereas the dialog and primer calls
        // pass its value.
        notAllowedReasonHandler.handle(
            fragment.requireContext(),
            navigationEvent.communicationRight,
            fragment.childFragmentManager,
            navController,
            navigationEvent.paywallOrigin,
            ReactionTrackingPath,
            activity as FragmentActivity
        )
    }

    private fun showIxteToDialog(
        navigationEvent: ReactionNavigationEvent.ShowIxteToDialog,
        fragment: Fragment
    ) {
        // The dialog goes on the fragment's child fragment manager, so it is tied to this
        // fragment; the last argument is passed as null.
        ixteToDialogFactory.show(
            navigationEvent.displayName,
            fragment.childFragmentManager,
            navigationEvent.chiffre,
            ReactionTrackingPath.value,
            null,
        )
    }

    private fun showAllUnlocksRedeemedDialog(
        navigationEvent: ReactionNavigationEvent.ShowAllUnlocksRedeemedDialog,
        fragment : Fragment
    ) {
        // The origin string "send_message" is the same for every call from this handler.
        allUnlocksRedeemedDialogFragmentFactory.show(
            fragment.childFragmentManager,
            navigationEvent.partnerUserId,
            ReactionTrackingPath.value,
            "send_message"
        )
    }

    private fun showBelteRiaError(
        event: ReactionNavigationEvent.ShowBelteRiaError,
        childFragmentManager: FragmentManager
    ) {
        messageErrorManager.showQualityError(event.error, childFragmentManager)
    }

    /**
     * Shows only a title and one OK button, and that button's click lambda does nothing itself.
     */
    private fun showGenericDialog(navigationEvent: ReactionNavigationEvent.ShowGenericDialog, context: Context) {
        val dialogBuilder = dlsAlertDialogBuilderProvider.createBuilder(context)
        dialogBuilder.apply {
            setTitleText(navigationEvent.message)
            setNegativeButtonText(translator.getTranslation(R.string.ui_ok) ){_, _ ->}
        }.show2()
    }

    private fun showDiscardDialog(
        userId: String,
        userName: String,
        snackbarMessageKey: Int?,
    ) {
        // Uses the fragment's own context, so the fragment must still be attached when this event
        // is handled.
        val dialogBuilder = dlsAlertDialogBuilderProvider.createBuilder(fragment.requireContext())
        dialogBuilder.apply {
            setMessageText(translator.getTranslation(R.string.reaction_discard_dialog_message))
            setTitleText(translator.getTranslation(R.string.reaction_discard_dialog_title))
            // Cancel only calls Logger.logDiscard and posts no fragment result.
            setNegativeButtonText(translator.getTranslation(R.string.ui_cancel)) { _, _ ->
                Logger.logDiscard()
            }
            // Example: with a null key, the bundle holds just the user id and name; with key 7, it
            // also holds 7 under "reactionSheetResultShowSnackbarWithMessage".
            setPositiveButtonText(translator.getTranslation(R.string.reaction_discard_dialog_discard)) { _, _ ->
                if (snackbarMessageKey == null)
                    dismissWithResult(userId, userName)
                else
                    dismissWithMessage(userId, userName, snackbarMessageKey)
            }
        }.show2()
    }

    /**
     * startActivity throws ActivityNotFoundException when no installed app handles the VIEW intent
     * for the parsed URI.
     */
    private fun openUrl(url: String, context: Context) {
        val uri = uriParseWrapper.parseUri(url)
        val viewIntent = intentProvider.createIntent(Intent.ACTION_VIEW, uri)
        context.startActivity(viewIntent)
    }

    private fun dismissWithResult(
        userId: String,
        userName: String
    ) {
        // parentFragmentManager throws when the fragment is not added, so the result is posted
        // only while it is added; dismiss still runs either way, and then no result is delivered.
        if (fragment.isAdded) {
            val result = Bundle().apply {
                putString("reactionSheetResultUserId", userId)
                putString("reactionSheetResultUserName", userName)
            }
            // Listeners registered on the parent manager for "reactionSheetResult" receive this
            // bundle, so their key strings must match these.
            fragment.parentFragmentManager.setFragmentResult("reactionSheetResult", result)
        }
        fragment.dismiss()
    }

    private fun dismissWithMessage(
        userId: String,
        userName: String,
        snackbarMessageKey: Int
    ) {
        // Uses the same guard and request key as dismissWithResult and adds the snackbar message
        // key as an int.
        if (fragment.isAdded) {
            val result = Bundle().apply {
                putString("reactionSheetResultUserId", userId)
                putString("reactionSheetResultUserName", userName)
                putInt("reactionSheetResultShowSnackbarWithMessage", snackbarMessageKey)
            }
            fragment.parentFragmentManager.setFragmentResult("reactionSheetResult", result)
        }
        fragment.dismiss()
    }

    /**
     * Must be suspend because the HandleNotAllowedReason branch calls handleNotAllowedReason,
     * which is declared suspend.
     */
    @Suppress("CyclomaticComplexMethod")
    suspend fun handleEvent(navigationEvent: ReactionNavigationEvent) {
        when (navigationEvent) {
            is ReactionNavigationEvent.HandleNotAllowedReason -> {
                handleNotAllowedReason(navigationEvent, fragment, activity)
            }
            is ReactionNavigationEvent.ShowIxteToDialog -> {
                showIxteToDialog(navigationEvent, fragment)
            }
            is ReactionNavigationEvent.ShowAllUnlocksRedeemedDialog -> {
                showAllUnlocksRedeemedDialog(navigationEvent, fragment)
            }
            is ReactionNavigationEvent.ShowBelteRiaError -> {
                showBelteRiaError(navigationEvent, fragment.childFragmentManager)
            }
            is ReactionNavigationEvent.ShowGenericDialog -> {
                showGenericDialog(navigationEvent, fragment.requireContext())
            }
            is ReactionNavigationEvent.ShowDiscardDialog -> {
                // Does not dismiss yet; dismissal waits for the positive button in the discard
                // dialog.
                showDiscardDialog(
                    navigationEvent.userId,
                    navigationEvent.userName,
                    navigationEvent.snackbarMessageKey,
                )
            }
            is ReactionNavigationEvent.ShowCommunicationPrimer -> {
                communicationPrimerContract.show(fragment, navigationEvent.partnerChiffre, ReactionTrackingPath.value)
            }
            is ReactionNavigationEvent.OpenUrl -> {
                // Opens the URL from the activity context rather than from the fragment's.
                openUrl(navigationEvent.url, activity)
            }
            is ReactionNavigationEvent.Dismiss -> {
                // Dismiss events skip the confirmation dialog and post the same bundle that a
                // confirmed discard with a null key would post.
                dismissWithResult(
                    navigationEvent.userId,
                    navigationEvent.userName
                )
            }
            is ReactionNavigationEvent.DismissWithMessage -> {
                dismissWithMessage(
                    navigationEvent.userId,
                    navigationEvent.userName,
                    navigationEvent.snackbarMessageKey
                )
            }
        }
    }
}
