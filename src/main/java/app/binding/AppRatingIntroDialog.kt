/*
 * Shows the first app-rating question as an alert dialog and passes its lifecycle on to
 * AppRatingIntroViewModelBase. Injection in onAttach must come first, because the lazily created
 * view model needs the injected factory. Button clicks and cancel go to the view model, whose
 * navigation events the dialog hands to AppRatingNavigator, and every dismissal publishes an empty
 * fragment result.
 */
package app.binding

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import fragmentresult.EmptyFragmentResult
import app.rating.wiring.RatingFlowProvider
import dialog.AlertDialogBuilder
import javax.inject.Inject

internal class AppRatingIntroDialog : DialogFragment() {

    @Inject
    lateinit var appRatingIntroDialogViewModelFactory: AppRatingIntroViewModelFactory

    @Inject
    lateinit var appRatingIntroDialogNavigator: AppRatingNavigator

    /**
     * The view model is created on first access using the injected factory, so it must not be read
     * before onAttach has run.
     */
    private val viewModel: AppRatingIntroViewModelBase by viewModels {
        appRatingIntroDialogViewModelFactory
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val applicationContext = requireContext().applicationContext
        // If the application is not a RatingFlowProvider, or its flow is null, the chain yields
        // null and error throws IllegalStateException, so the attach fails.
        val application = applicationContext.applicationContext
        (application as? RatingFlowProvider)?.flow?.injectIntroDialog(this)
            ?: error("${application::class.java.simpleName} does not implement ${RatingFlowProvider::class.java.simpleName} required by ${applicationContext::class.java.simpleName}")
    }

    override fun onCancel(dialog: DialogInterface) {
        viewModel.onCancel()
        super.onCancel(dialog)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The fragment is the lifecycle owner here, and each event opens the next dialog in the
        // parent fragment manager.
        viewModel.navigationEvents.observe(this) {
            appRatingIntroDialogNavigator.navigate(it, parentFragmentManager)
        }

        val builder = AlertDialogBuilder(requireContext())
            .setTitle(viewModel.titleText)
            .setPositiveButton(viewModel.positiveButtonText) { _, _ -> viewModel.onPositiveClick() }
            .setNegativeButton(viewModel.negativeButtonText) { _, _ -> viewModel.onNegativeClick() }

        val dialog = builder.create()

        // The shown timestamp and screen view are recorded only once the dialog is displayed, not
        // when it is built.
        dialog.setOnShowListener {
            viewModel.onDialogShown()
        }

        return dialog
    }

    override fun onDismiss(dialog: DialogInterface) {
        // This runs on every dismissal, after a button click as well as after cancel, so listeners
        // for this key hear of each one.
        parentFragmentManager.setFragmentResult(
            "MatchesListOnboardingDialogDismiss",
            EmptyFragmentResult.create()
        )
        super.onDismiss(dialog)
    }
}
