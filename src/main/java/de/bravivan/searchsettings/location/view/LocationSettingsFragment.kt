/*
 * Hosts the Compose location settings screen. In onAttach, the search settings component, cast to
 * LocationSettingsComponent, builds a presenter from the context, the parent fragment manager, the
 * nav controller and the activity, and that presenter binds this fragment. The view model is built
 * lazily afterwards, through the injected factory and with a saved-state handle.
 */
package de.bravivan.searchsettings.location.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.navigation.fragment.findNavController
import app.logout.SearchSettingsComponentProvider
import compose.createComposeView as composeView
import de.bravivan.contract.translation.domain.Translator
import kotlinx.coroutines.launch
import location.compose.LocationSettingsScreen
import locationsettings.LocationSettingsComponent
import questionnaire.QuestionnaireNavigator
import searchsettings.location.navigation.LocationSettingsNavigator

/**
 * Not in the tree; written from its members injector, the screen it hosts and the presenter that
 * binds it: the location settings, opened from the search settings' location row. The
 * view model's actions go to the navigator; back goes to the view model.
 */
class LocationSettingsFragment : Fragment() {

    lateinit var router: QuestionnaireNavigator
    lateinit var translator: Translator
    lateinit var viewModelFactory: LocationSettingsViewModelBase.EssexStateFactory
    internal lateinit var navigator: LocationSettingsNavigator

    /**
     * Built on first access through the injected factory; reading it before viewModelFactory has
     * been set throws, because that property is lateinit.
     */
    private val viewModel: LocationSettingsViewModelImpl by viewModels {
        viewModelFactory { initializer { viewModelFactory.createViewModel(createSavedStateHandle()) } }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws ClassCastException if the component does not also implement
        // LocationSettingsComponent.
        val component = (requireActivity().application as SearchSettingsComponentProvider).searchSettingsComponent() as LocationSettingsComponent
        component.presenterFactory.create(context, parentFragmentManager, findNavController(), requireActivity()).bind(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        composeView { LocationSettingsScreen(viewModel = viewModel) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // While the view exists, back presses go to onBackClicked; the callback is removed
        // together with the view lifecycle.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) { viewModel.onBackClicked() }
        viewLifecycleOwner.lifecycleScope.launch {
            // Actions are collected in the view's lifecycleScope, so collection stops when the
            // view is destroyed and starts again when onViewCreated runs for a new view.
            viewModel.getActions().collect { navigator.handle(it) }
        }
    }
}
