/*
 * Hosts the picker's Compose screen. The view model comes from an injected factory, its UI state
 * drives MySongPickerScreen, UI events go back to onUiEvent, and navigation events and
 * accessibility texts are collected per view.
 */
package de.bravivan.mysong.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.navigation.fragment.findNavController
import app.mysong.compose.MySongPickerScreen
import app.ui.theme.DlsTheme
import composeview.create
import javax.inject.Inject
import kotlinx.coroutines.launch
import mysong.picker.MySongPickerFactory
import mysong.view.MySongPickerViewModel
import mysong.view.MySongPickerViewModelFactory
import mysong.view.MySongPickerViewModelImpl
import song.remote.SongPickerSubcomponent

/**
 * The song picker, opened from the own profile's song section (not in the tree: written from its
 * injector, view model and navigator): searches songs, saves the one selected and goes back.
 */
class MySongPickerFragment : Fragment() {
    @Inject
    lateinit var viewModelFactory: MySongPickerViewModelFactory

    @Inject
    lateinit var navigatorFactory: MySongPickerFactory

    /**
     * Built on first read by the injected factory and kept in the fragment's ViewModelStore, so it
     * outlives configuration changes; it must not be read before onAttach has injected the fields.
     */
    private val viewModel: MySongPickerViewModel by viewModels<MySongPickerViewModelImpl> {
        viewModelFactory { initializer { viewModelFactory.create() } }
    }

    /**
     * Injecting before super.onAttach sets both factories before any later callback reads them.
     */
    override fun onAttach(context: Context) {
        (context.applicationContext as SongPickerSubcomponent).createInjector().inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val navigator = navigatorFactory.create(findNavController(), requireContext())
        viewLifecycleOwner.lifecycleScope.launch {
            // Both flows are collected only while the view is at least STARTED, and again after
            // each restart; view?. drops an announcement once the view is gone.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { viewModel.navigationEvents.collect(navigator::onNavigationEvent) }
                launch { viewModel.accessibilityAnnouncements.collect { view?.announceForAccessibility(it.text) } }
            }
        }
        return create {
            // Collected with the lifecycle, so the screen recomposes with each new state.
            val uiState by viewModel.uiState.collectAsStateWithLifecycle()
            DlsTheme { MySongPickerScreen(uiState, viewModel::onUiEvent) }
        }
    }
}
