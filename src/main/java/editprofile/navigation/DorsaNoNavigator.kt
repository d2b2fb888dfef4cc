/*
 * Dispatches each navigation event to one private handler. Most handlers build typed args and
 * DorsaNoDirections for the shared NavController, while others start activities from the fragment
 * or show dialogs and snackbars through injected factories. Every handler works on the fragment
 * and NavController fixed at construction, so one navigator serves one fragment. Handlers that
 * call requireContext or requireView need that fragment attached, and snackbars also need its view
 * to exist. The overloaded handleNavigation methods are picked by the smart-cast type in the
 * dispatching when, and the general overload takes the events that have no overload of their own.
 */
package editprofile.navigation

import androidx.navigation.NavController
import compose.dialog.DialogBuilderFactory
import de.bravivan.dorsano.contract.view.model.LifestyleHighlightArg
import de.bravivan.dorsano.contract.view.model.LifestyleHighlightNavigationArgs
import de.bravivan.dorsano.contract.view.model.ValvoNoEditorNavigationArgs
import de.bravivan.dorsano.contract.view.model.ValvoNoPickerNavigationArgs
import de.bravivan.dorsano.contract.view.model.LifestylePickerArgs
import de.bravivan.dorsano.contract.view.model.ProfileQuestionPickerNavigationArgs
import de.bravivan.dorsano.core.view.DorsaNoFragment
import de.bravivan.dorsano.edit.gallery.view.model.EditGalleryParams
import dorsano.ui.DorsaNoDirections
import navigation.navigate
import resources.ButtonType
import views.ViewIds
import matching.personality.SoldaFenEntryPoint
import matching.personality.SoldaFenIntentFactory
import optin.ShowFirstNameAndUnblurredPhotoOptInDialogFactory
import snackbar.SnackbarFactory
import snackbar.displaySnackbar
import readonly.ReadOnlyDialogFactory
import net.oblafen.UriHelper
import intents.IntentProvider
import android.content.DialogInterface
import android.content.Intent
import android.view.View

/**
 * Turns DorsaNoNavigationEvent values into navigation, dialogs, snackbars or started
 * activities for one DorsaNoFragment and its NavController.
 */
class DorsaNoNavigator (
    private val soldaFenActivityIntentFactory: SoldaFenIntentFactory,
    private val navigationActionProvider: NavigationActionProvider,
    private val showFirstNameAndUnblurredPhotoOptInDialogFactory: ShowFirstNameAndUnblurredPhotoOptInDialogFactory,
    private val snackbarFactory: SnackbarFactory,
    private val intentProvider: IntentProvider,
    private val readOnlyDialogFactory: ReadOnlyDialogFactory,
    private val uriParseWrapper: UriHelper,
    private val ownProfileDirectionsProvider: OwnProfileDirectionsProvider,
    private val fragment: DorsaNoFragment,
    private val navController: NavController,
    private val dlsAlertDialogBuilderProvider: DialogBuilderFactory
) {
    /**
     * Entry point for every event. Each branch hands the event, or a field of it, to one handler
     * or acts directly on the NavController.
     */
    fun handleNavigationEvent(navigationEvent: DorsaNoNavigationEvent) {
        // In an is-branch the event is smart-cast, so handleNavigation(navigationEvent) picks the
        // overload for that subtype when one exists. NavigateToEditGallery, StartSoldaFen,
        // NavigateToDetailDestination, NavigateToPhotoUpload and NavigateToProfileQuestionPicker
        // get their own overloads, and NavigateToProvidedAction falls back to the general one.
        when (navigationEvent) {
            is DorsaNoNavigationEvent.NavigateToEditGallery -> handleNavigation(navigationEvent)
            is DorsaNoNavigationEvent.NavigateToIdDestination -> handleIdNavigation()
            is DorsaNoNavigationEvent.NavigateToLifestylePicker -> handleLifestyleNavigation(navigationEvent)
            is DorsaNoNavigationEvent.NavigateToValvoNoPicker -> handleValvoNoPickerNavigation(navigationEvent)
            is DorsaNoNavigationEvent.NavigateToValvoNoEditor -> handleValvoNoEditorNavigation(navigationEvent)
            is DorsaNoNavigationEvent.NavigateToProvidedAction -> handleNavigation(navigationEvent)
            // Branches written without "is" compare by equality and do not smart-cast, so they
            // reach the general handleNavigation overload.
            DorsaNoNavigationEvent.NavigateToOwnProfile -> handleNavigation(navigationEvent)
            DorsaNoNavigationEvent.NavigateToSecondaryDestination -> handleNavigation(navigationEvent)
            is DorsaNoNavigationEvent.ShowErrorDialog -> handleErrorDialog(navigationEvent.message)
            is DorsaNoNavigationEvent.ShowErrorDialogText -> handleErrorDialog(navigationEvent.message)
            DorsaNoNavigationEvent.ShowFirstNameAndUnblurredPhotoOptIn -> handleFirstNameAndUnblurredPhotoOptInDialog()
            is DorsaNoNavigationEvent.ShowSnackbar -> showSnackbar(navigationEvent, fragment.requireView())
            // popBackStack's Boolean result is ignored, so an empty back stack leaves no trace
            // here.
            DorsaNoNavigationEvent.NavigateBack -> navController.popBackStack()
            is DorsaNoNavigationEvent.ElementNavigation -> handleElementNavigation(navigationEvent, fragment)
            DorsaNoNavigationEvent.NavigateToDefaultDestination -> handleNavigation(navigationEvent)
            is DorsaNoNavigationEvent.OpenUrlInBrowser -> handleOpenUrlInBrowser(navigationEvent)
            is DorsaNoNavigationEvent.NavigateToProfileQuestionPicker -> handleNavigation(navigationEvent)
            is DorsaNoNavigationEvent.NavigateToDetailDestination -> handleNavigation(navigationEvent)
            is DorsaNoNavigationEvent.NavigateToPhotoUpload -> handleNavigation(navigationEvent)
            is DorsaNoNavigationEvent.StartSoldaFen -> handleNavigation(navigationEvent)
        }
    }
    /**
     * Wraps the event's picture URL in a MyPersonality entry point and starts the resulting
     * activity from the fragment.
     */
    private fun handleNavigation(navigationEvent: DorsaNoNavigationEvent.StartSoldaFen) {
        val soldaFenEntryPoint = SoldaFenEntryPoint.MyPersonality(
            userPictureUrl = navigationEvent.userPictureUrl
        )
        val intent = soldaFenActivityIntentFactory.createIntent(
            context = fragment.requireContext(),
            params = soldaFenEntryPoint
        )
        fragment.startActivity(intent)
    }

    /**
     * Opens the event's URL through an ACTION_VIEW intent, with the string parsed into a Uri by
     * the injected helper.
     */
    private fun handleOpenUrlInBrowser(navigationEvent: DorsaNoNavigationEvent.OpenUrlInBrowser) {
        val intent = intentProvider.createIntent(
            Intent.ACTION_VIEW,
            uriParseWrapper.parseUri(navigationEvent.url)
        )
        fragment.startActivity(intent)
    }

    /**
     * From handleNavigationEvent only the four events matched below arrive here. Any other type
     * falls into the empty else branch and does nothing.
     */
    private fun handleNavigation(navigationEvent: DorsaNoNavigationEvent) {
        when (navigationEvent) {
            is DorsaNoNavigationEvent.NavigateToDefaultDestination -> {
                val navigation = DorsaNoDirections.defaultDestination()
                navigate(navController, navigation)
            }

            is DorsaNoNavigationEvent.NavigateToProvidedAction -> {
                // This branch and the secondary one pass a raw destination id to navigate, where
                // the other branches pass NavDirections.
                navigate(navController, navigationActionProvider.getFirstDestinationId())
            }

            DorsaNoNavigationEvent.NavigateToOwnProfile -> {
                val navigation = ownProfileDirectionsProvider.getOwnProfileDirections()
                navigate(navController, navigation)
            }

            DorsaNoNavigationEvent.NavigateToSecondaryDestination -> {
                navigate(navController, navigationActionProvider.getSecondDestinationId())
            }

            else -> {}
        }
    }

    /**
     * Wraps the event's pictures in EditGalleryParams for the editGallery direction.
     */
    private fun handleNavigation(navigationEvent: DorsaNoNavigationEvent.NavigateToEditGallery) {
        val args = EditGalleryParams(navigationEvent.pictures)
        val navigation = DorsaNoDirections.editGallery(args)

        navigate(navController, navigation)
    }

    /**
     * toList gives the args new lists, so later changes to the event's collections do not reach
     * the navigation arguments.
     */
    private fun handleLifestyleNavigation(navigationEvent: DorsaNoNavigationEvent.NavigateToLifestylePicker) {
        val args = LifestylePickerArgs(
            identifier = navigationEvent.identifier,
            elementValues = navigationEvent.highlights.toList(),
            selectedHighlights = navigationEvent.selectedHighlights.toList()
        )

        val navigation = DorsaNoDirections.lifestylePicker(args)
        navigate(navController, navigation)
    }

    /**
     * Copies each highlight's identifier, user text and approval status into a
     * LifestyleHighlightArg.
     */
    private fun handleValvoNoPickerNavigation(navigationEvent: DorsaNoNavigationEvent.NavigateToValvoNoPicker) {
        val arg = ValvoNoPickerNavigationArgs(
            identifier = navigationEvent.identifier,
            highlights = navigationEvent.highlights.map {
                LifestyleHighlightArg(
                    it.identifier,
                    it.userGeneratedText,
                    it.approvalStatus
                )
            }
        )

        val navigation = DorsaNoDirections.valvoNoPicker(arg)
        navigate(navController, navigation)
    }

    /**
     * Builds the same three-field copy as the picker, but into LifestyleHighlightNavigationArgs,
     * and adds the editable flag.
     */
    private fun handleValvoNoEditorNavigation(navigationEvent: DorsaNoNavigationEvent.NavigateToValvoNoEditor) {
        val arg = ValvoNoEditorNavigationArgs(
            identifier = navigationEvent.identifier,
            highlights = navigationEvent.highlights.map {
                LifestyleHighlightNavigationArgs(
                    it.identifier,
                    it.userGeneratedText,
                    it.approvalStatus
                )
            },
            editable = navigationEvent.editable
        )
        val navigation = DorsaNoDirections.valvoNoEditor(arg)
        navigate(navController, navigation)
    }

    /**
     * The message is used as the dialog title; a null message leaves the title empty. The only
     * button is a dismiss button.
     */
    private fun handleErrorDialog(errorMessageId: String?) {
        // The builder takes the fragment's context, and dismissDialog is passed as a function
        // reference that matches the click-listener signature.
        dlsAlertDialogBuilderProvider.createBuilder(fragment.requireContext())
            .setTitleText(errorMessageId.orEmpty())
            .setNegativeButtonRes(ButtonType.dismissLabel, ::dismissDialog)
            .show2()
    }

    /**
     * The dialog is shown with the fragment's childFragmentManager under a fixed tag, which ties
     * it to this fragment and lets the manager find it by that tag.
     */
    private fun handleFirstNameAndUnblurredPhotoOptInDialog() {
        val dialog = showFirstNameAndUnblurredPhotoOptInDialogFactory.create()
        dialog.show(
            fragment.childFragmentManager,
            "ShowFirstNameAndUnblurredPhotoOptInDialog"
        )
    }

    /**
     * The container is looked up from the view's root, so it may lie outside the fragment's own
     * layout. A null action becomes a no-op lambda, so the factory always gets a callable.
     */
    private fun showSnackbar(navigationEvent: DorsaNoNavigationEvent.ShowSnackbar, view: View) {

        val snackbar = snackbarFactory.createSnackbar(
            navigationEvent.message,
            view.rootView.findViewById<View>(ViewIds.snackbarContainer),
            null,
            navigationEvent.actionLabel,
            navigationEvent.action ?: {}
        )

        displaySnackbar(snackbar)
    }

    /**
     * The third id from the provider is passed straight to navigate.
     */
    private fun handleIdNavigation() {
        val destinationId = navigationActionProvider.getThirdDestinationId()
        navigate(navController, destinationId)
    }

    /**
     * Handles the three possible results of a profile element edit.
     */
    private fun handleElementNavigation(
        navigationEvent: DorsaNoNavigationEvent.ElementNavigation,
        fragment: DorsaNoFragment
    ) {
        // Binding result in the when subject smart-casts it, so the Success branch can read its
        // directions.
        when (val result = navigationEvent.result) {
            is ProfileElementEditResult.Failure -> showReadOnlyDialog(fragment)
            is ProfileElementEditResult.Success -> navigate(navController, result.directions)
            // An unchanged element triggers neither navigation nor a dialog.
            ProfileElementEditResult.Unchanged -> Unit
        }
    }

    /**
     * Navigates to the detail direction built from the event's detailId.
     */
    private fun handleNavigation(navigationEvent: DorsaNoNavigationEvent.NavigateToDetailDestination) {
        val directions = DorsaNoDirections.detail(navigationEvent.detailId)
        navigate(navController, directions)
    }

    /**
     * Passes the event's uri and image source to the photoUpload direction.
     */
    private fun handleNavigation(navigationEvent: DorsaNoNavigationEvent.NavigateToPhotoUpload) {
        navigate(navController, DorsaNoDirections.photoUpload(navigationEvent.uri, navigationEvent.imageSource))
    }

    /**
     * Wraps the question id in ProfileQuestionPickerNavigationArgs before building the direction.
     */
    private fun handleNavigation(navigationEvent: DorsaNoNavigationEvent.NavigateToProfileQuestionPicker) {
        val args = ProfileQuestionPickerNavigationArgs(
            questionId = navigationEvent.questionId
        )

        val directions = DorsaNoDirections.profileQuestionPicker(args)
        navigate(navController, directions)
    }

    /**
     * Shows the read-only dialog built for the passed fragment's context. Like the other dialog
     * handlers, it throws if that fragment is detached.
     */
    private fun showReadOnlyDialog(fragment: DorsaNoFragment) {
        readOnlyDialogFactory.create(
            context = fragment.requireContext()
        ).show()
    }

    companion object {
        /**
         * The button id in which is ignored, so any button bound to this listener just closes the
         * dialog.
         */
        private fun dismissDialog(dialog: DialogInterface, which: Int) {
            dialog.dismiss()
        }
    }
}
