/*
 * Hosts the Compose search settings screen between its view model and its navigator. onAttach
 * injects the lateinit fields that the lazily built view model needs, so nothing may read the view
 * model before then. Fragment results from other screens become UI events, and effects reach the
 * navigator while the view exists.
 */
package de.bravivan.searchsettings.core.view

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
import app.searchsettings.navigation.SearchSettingsNavigator
import app.zenvelin.EventEngine
import compose.createComposeView as composeView
import de.bravivan.searchsettings.core.domain.model.DistanceSearch
import de.bravivan.searchsettings.core.view.model.SearchSettingsUiEvent
import kotlinx.coroutines.launch
import searchsettings.compose.SearchSettingsScreen

/**
 * Not in the tree; written from its members injector, the screen it hosts and the results its
 * screens hand back: the search settings. Leaving (up or back) saves them; the view model's
 * effects go to the navigator; the location and country screens' results come back as events.
 */
class SearchSettingsFragment : Fragment() {

    lateinit var presenter: EventEngine
    lateinit var navigator: SearchSettingsNavigator
    lateinit var viewModelFactory: SearchSettingsViewModelBase.Factory

    /**
     * Created with a SavedStateHandle from createSavedStateHandle, so its saved state can outlive
     * process death.
     */
    private val viewModel: SearchSettingsViewModelImpl by viewModels {
        viewModelFactory { initializer { viewModelFactory.createViewModel(createSavedStateHandle()) } }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (requireActivity().application as SearchSettingsComponentProvider).searchSettingsComponent().inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The region result's bundle goes unread; only the signal is forwarded, as an event.
        parentFragmentManager.setFragmentResultListener("regionRequest", this) { _, _ ->
            viewModel.onUiEvent(SearchSettingsUiEvent.DorvaFenUpdated)
        }
        // The untyped, deprecated getParcelable returns null when the key is missing, and
        // DistanceSearchUpdated accepts that null.
        parentFragmentManager.setFragmentResultListener("distanceRequest", this) { _, result ->
            @Suppress("DEPRECATION")
            viewModel.onUiEvent(SearchSettingsUiEvent.DistanceSearchUpdated(result.getParcelable<DistanceSearch>("ser_distanceSearch")))
        }
    }

    private fun leave() {
        // Pops the back stack itself only when save returns false; when save returns true, this
        // method does nothing more.
        if (!viewModel.save()) findNavController().popBackStack()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        composeView { SearchSettingsScreen(viewModel = viewModel, onUpClick = ::leave) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Bound to the view lifecycle, so it takes over back presses while the view exists and is
        // removed together with the view.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) { leave() }
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection ends when the view is destroyed; onUiEvent is handed to the navigator as
            // a callback into the view model.
            viewModel.getEffects().collect { navigator.handle(it, viewModel::onUiEvent) }
        }
    }
}
