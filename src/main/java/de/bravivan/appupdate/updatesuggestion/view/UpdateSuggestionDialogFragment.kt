/*
 * Shows a dialog, built by an injected factory from update information in the fragment arguments,
 * whose two button clicks go to a view model. Dependencies are injected in onCreateDialog before
 * the view model is first used, and its navigation events are passed to an injected navigator.
 * Dismissal sends an empty fragment result to the parent fragment manager.
 */
package de.bravivan.appupdate.updatesuggestion.view

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import fragmentargs.argument
import de.bravivan.contract.appupdate.core.domain.model.UpdateResult
import fragmentresult.EmptyFragmentResult
import injection.UpdateSuggestionComponentProvider
import javax.inject.Inject
import updatenavigation.UpdateSuggestionDialogNavigator
import updatesuggestion.UpdateSuggestionDialogFactory
import updatesuggestion.UpdateSuggestionViewModel
import updatesuggestion.UpdateSuggestionViewModelFactory

/**
 * A dialog that suggests to the user that an update is available and offers a button to start the update process
 */
class UpdateSuggestionDialogFragment : DialogFragment() {

    @Inject
    lateinit var viewModelFactory: UpdateSuggestionViewModelFactory

    @Inject
    lateinit var updateSuggestionDialogFactory: UpdateSuggestionDialogFactory

    @Inject
    lateinit var updateSuggestionDialogNavigator: UpdateSuggestionDialogNavigator

    /**
     * Read lazily from the fragment arguments under the key "updateInformation", so the caller
     * must supply it there.
     */
    private val updateInformation: UpdateResult.UpdateInformation by argument("updateInformation")

    /**
     * Created on first access with viewModelFactory, so it must not be read before injection.
     */
    private val viewModel: UpdateSuggestionViewModel by viewModels { viewModelFactory }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val applicationContext = requireContext().applicationContext
        val application = applicationContext.applicationContext
        // Throws IllegalStateException naming both classes when the application does not provide
        // the component.
        check(application is UpdateSuggestionComponentProvider) {
            "${application.javaClass.simpleName} does not implement ${UpdateSuggestionComponentProvider::class.java.simpleName} required by ${applicationContext.javaClass.simpleName}"
        }
        // Must run before viewModel.initialize(), since the lazy delegate reads the injected
        // factory.
        application.updateSuggestionComponentFactory.create(requireContext()).inject(this)
        viewModel.initialize()
        // Uses the fragment as lifecycle owner, so events arrive only while it is active.
        viewModel.navigationEvents.observe(this) { event ->
            updateSuggestionDialogNavigator.navigate(event)
        }
        return updateSuggestionDialogFactory.createDialog(
            updateInformation = updateInformation,
            context = requireContext(),
            onUpdateClicked = { viewModel.onUpdateClicked() },
            onLaterClicked = { viewModel.onLaterClicked() }
        )
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Set before super.onDismiss; a listener on the parent manager learns the dialog closed,
        // with no data attached.
        parentFragmentManager.setFragmentResult(
            "MatchesListOnboardingDialogDismissParent",
            EmptyFragmentResult.create()
        )
        super.onDismiss(dialog)
    }
}
