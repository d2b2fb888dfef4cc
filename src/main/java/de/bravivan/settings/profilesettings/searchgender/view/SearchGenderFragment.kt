/*
 * Hosts the Compose search-gender screen and turns the view model's navigation events into back
 * steps. Injection in onAttach sets viewModelFactory, which the lazy viewModel delegate reads on
 * first use, so the view model must not be touched before onAttach. UI state flows from the view
 * model into SearchGenderScreen, and user actions flow back through onUiEvent.
 */
package de.bravivan.settings.profilesettings.searchgender.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController
import compose.createComposeView
import coredi.getAppComponent
import de.bravivan.settings.profilesettings.searchgender.view.model.SearchGenderNavigationEvent
import navigation.setResult
import searchgender.SearchGenderViewModel
import searchgender.SearchGenderViewModelFactory
import searchgender.settings.SearchGenderComponent
import searchgender.view.compose.SearchGenderScreen

/**
 * The search-gender screen of the account settings; the chosen genders go back to the previous
 * screen under "resultSearchGender".
 */
class SearchGenderFragment : Fragment() {

    /**
     * Set by component.injector.inject in onAttach; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModelFactory: SearchGenderViewModelFactory

    private val viewModel: SearchGenderViewModel by viewModels { viewModelFactory }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val component: SearchGenderComponent = getAppComponent(requireActivity().application)
        component.injector.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        createComposeView {
            val uiState by viewModel.getUiState().collectAsStateWithLifecycle(lifecycleOwner = viewLifecycleOwner)
            SearchGenderScreen(uiState = uiState, uiEventHandler = viewModel::onUiEvent)
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observed with viewLifecycleOwner so that events stop arriving once the view is
        // destroyed; both event kinds end in a back step.
        viewModel.getNavigationEvents().observe(viewLifecycleOwner) { event ->
            val navController = findNavController()
            if (event is SearchGenderNavigationEvent.NavigateBackWithResult) {
                // The result is set before the pop so that the screen below can read it when it
                // returns.
                navController.setResult("resultSearchGender", event.searchGenderBundle)
            }
            // popBackStack returns false when this is the only destination left, and the activity
            // is then closed instead.
            if (!navController.popBackStack()) requireActivity().finish()
        }
    }
}
