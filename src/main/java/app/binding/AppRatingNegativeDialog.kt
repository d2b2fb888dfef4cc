/*
 * Shows the follow-up dialog reached after the negative choice, with a title, a message and two
 * buttons whose clicks go to AppRatingNegativeDialogViewModel. As in the intro dialog, injection
 * in onAttach must come before the first read of the lazily built view model. Navigation events
 * are handed to FeedbackEmailNavigator together with the hosting activity.
 */
package app.binding

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import app.rating.wiring.RatingFlowProvider
import dialog.AlertDialogBuilder
import javax.inject.Inject

internal class AppRatingNegativeDialog : DialogFragment() {

    @Inject
    lateinit var appRatingNegativeDialogNavigator: FeedbackEmailNavigator

    @Inject
    lateinit var viewModelFactory: AppRatingNegativeDialogViewModelFactory

    private val viewModel: AppRatingNegativeDialogViewModel by viewModels { viewModelFactory }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val applicationContext = requireContext().applicationContext
        // Fails with IllegalStateException when the application offers no RatingFlowProvider flow
        // to inject this dialog.
        val application = applicationContext.applicationContext
        (application as? RatingFlowProvider)?.flow?.injectNegativeDialog(this)
            ?: error("${application::class.java.simpleName} does not implement ${RatingFlowProvider::class.java.simpleName} required by ${applicationContext::class.java.simpleName}")
    }

    /**
     * Only cancel reaches onDismissed; a button click that closes the dialog does not call it.
     */
    override fun onCancel(dialog: DialogInterface) {
        viewModel.onDismissed()
        super.onCancel(dialog)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        viewModel.navigationEvents.observe(this) {
            appRatingNegativeDialogNavigator.onNavigationEvent(it, requireActivity())
        }

        // The positive button passes the hosting activity to the view model, so requireActivity
        // must succeed at click time.
        val dialog = AlertDialogBuilder(requireContext())
            .setTitle(viewModel.title)
            .setMessage(viewModel.message)
            .setPositiveButton(viewModel.positiveButtonText) { _, _ -> viewModel.onPositiveButtonClicked(requireActivity()) }
            .setNegativeButton(viewModel.negativeButtonText) { _, _ -> viewModel.onLaterClicked() }
            .create()

        dialog.setOnShowListener {
            viewModel.onDialogShown()
        }

        return dialog
    }
}
