/*
 * Carries out the view model's navigation events on the dialog: it dismisses the dialog, shows an
 * error snackbar and then dismisses, pops the back stack and publishes a success result, or
 * dismisses and starts the report flow. The fragment and NavController come with each call, so
 * nothing is kept between events.
 */
package de.bravivan.removepartner.view

import snackbar.SnackbarFactory
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import androidx.navigation.NavController
import de.bravivan.contract.tracking.core.model.TrackingPath
import javax.inject.Inject
import app.report.ReportGraphProvider

class RemovePartnerNavigator @Inject constructor(
    private val snackbarFactory: SnackbarFactory,
    private val reportProfileLauncherFactory: ReportGraphProvider
) {

    fun handleEvent(
        event: NavigationEvent,
        fragment: DialogFragment,
        navController: NavController
    ) {
        when (event) {
            is NavigationEvent.DismissDialog -> fragment.dialog?.dismiss()
            is NavigationEvent.DismissDialogWithError -> showErrorAndDismiss(
                fragment,
                event.errorMessage
            )

            is NavigationEvent.RemovePartnerSuccess -> showSuccessResult(
                navController,
                fragment
            )

            is NavigationEvent.ReportProfileNew -> navigateToReportProfile(
                fragment,
                event,
                navController
            )
        }
    }

    private fun navigateToReportProfile(
        currentFragment: DialogFragment,
        event: NavigationEvent.ReportProfileNew,
        navController: NavController
    ) {
        // The dialog is closed first; the chiffre and path from the event then go unchanged to the
        // action that the report graph provider builds for this NavController.
        currentFragment.dialog?.dismiss()
        val chiffre = event.chiffre
        val path = event.path

        val action = reportProfileLauncherFactory.provideAction(navController)

        action.onTrack(chiffre, path)
    }

    private fun showSuccessResult(
        navController: NavController,
        fragment: DialogFragment
    ) {
        // Popping removes the current destination, and the empty Bundle means listeners on this
        // key learn only that removal succeeded.
        navController.popBackStack()
        fragment.setFragmentResult(
            "RESULT_REMOVE_PARTNER_SUCCESS",
            Bundle()
        )
    }

    private fun showErrorAndDismiss(
        fragment: DialogFragment,
        errorMessage: String
    ) {
        // Anchored to the activity's decor view rather than to the dialog, because the dialog is
        // dismissed right after the snackbar is shown.
        snackbarFactory.create(
            message = errorMessage,
            view = fragment.requireActivity().window.decorView
        ).show()
        fragment.dialog?.dismiss()
    }

    /**
     * Subtypes with a payload are data classes; those without one are singleton objects.
     */
    sealed class NavigationEvent {
        data class ReportProfileNew(val chiffre: String, val path: TrackingPath) : NavigationEvent()
        object RemovePartnerSuccess : NavigationEvent()
        object DismissDialog : NavigationEvent()
        data class DismissDialogWithError(val errorMessage: String) : NavigationEvent()
    }
}
