/*
 * Hosts the registration country-selection screen as a Compose view inside a fragment.
 * Dependencies are injected through the hosting activity's component, and the view model is built
 * from the injected factory. UI state flows from the view model into the Compose screen, and UI
 * events, back presses included, flow back through handleUiEvent. One-off effects are collected
 * while the view is started and passed to the navigator.
 */
package de.bravivan.messenger.app.login.registration.country.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.getValue
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.navigation.fragment.findNavController
import de.bravivan.messenger.app.login.LoginAndRegistrationActivity
import de.bravivan.messenger.app.login.registration.country.view.model.RegistrationCountryUiEvent
import edgetoedge.setupEdgeToEdge
import factory.RegistrationCountryViewModelFactory
import fragmentcompose.createComposeView
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import navigation2.NavigationEventHandler
import country.dropdown.compose.RegistrationCountryScreen
import app.ui.theme.DlsTheme
import registration2.RegistrationCountryViewModel
import registration2.RegistrationCountryViewModelImpl

class RegistrationCountryFragment : Fragment() {
    /**
     * The view model is created lazily, so viewModelFactory is only read on first access.
     * Injection therefore has to happen before anything touches viewModel.
     */
    private val viewModel: RegistrationCountryViewModel by viewModels<RegistrationCountryViewModelImpl> {
        viewModelFactory {
            initializer {
                viewModelFactory.create(createSavedStateHandle())
            }
        }
    }

    @Inject
    lateinit var viewModelFactory: RegistrationCountryViewModelFactory

    @Inject
    lateinit var navigator: NavigationEventHandler

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Inject dependencies through the hosting activity's component
        val activity = requireContext() as? LoginAndRegistrationActivity
        // When the context is not a LoginAndRegistrationActivity, or any link in this chain is
        // null, injection is silently skipped. Both lateinit fields then stay unset, and the first
        // use of viewModel or navigator throws. This runs before composition, which is the first
        // reader of viewModel.
        activity?.component?.factory?.create(findNavController())?.inject(this)
        requireActivity().setupEdgeToEdge()
        return createComposeView {
            DlsTheme {
                val uiState by viewModel.uiState.collectAsStateWithLifecycle()
                RegistrationCountryScreen(
                    uiState = uiState,
                    uiEventHandler = viewModel::handleUiEvent,
                )
            }
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        setupActionBar()
        setupBackCallback()
        setupEventObserver()
        viewModel.handleUiEvent(RegistrationCountryUiEvent.OnViewCreated)
    }

    private fun setupActionBar() {
        (activity as? AppCompatActivity)
            ?.supportActionBar
            ?.apply {
                setDisplayHomeAsUpEnabled(true)
                show()
            }
    }

    private fun setupBackCallback() {
        // The callback is bound to the view lifecycle, so it is removed when the view is
        // destroyed. While active it consumes back presses, so the view model decides what back
        // does.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            viewModel.handleUiEvent(RegistrationCountryUiEvent.OnBackClicked)
        }
    }

    private fun setupEventObserver() {
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Collection runs only while the view is at least STARTED and restarts each time
                // it returns there. collectLatest cancels an unfinished navigator.handle when a
                // newer effect arrives.
                viewModel.effects.collectLatest { navigator.handle(event = it) }
            }
        }
    }
}
