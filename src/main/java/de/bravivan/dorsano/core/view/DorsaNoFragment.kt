/*
 * Hosts the DorsaNo screen as a fragment. Dependencies are injected in onAttach, and the view
 * model is built from an injected factory using the showBottomNav navigation argument. The Compose
 * content renders the view model's uiState and sends UI events back to it. Navigation events are
 * passed to a navigator while the view is at least started, and a dismiss result from a child
 * dialog becomes a Dismiss event.
 */
package de.bravivan.dorsano.core.view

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
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import composeview.create
import de.bravivan.contract.translation.domain.Translator
import dorsano.ui.DorsaNoFragmentArgs
import dorsano.ui.inject
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import editprofile.navigation.DorsaNoNavigatorFactory
import styleguide.Colors
import systembars.setNavigationBarColor
import systembars.setStatusBarColor
import app.ui.theme.DlsTheme

class DorsaNoFragment : Fragment() {
    @Inject
    lateinit var translator: Translator

    @Inject
    lateinit var dorsaNoViewModelFactory: DorsaNoViewModel.Factory

    @Inject
    lateinit var dorsaNoNavigatorFactory: DorsaNoNavigatorFactory

    private val args by navArgs<DorsaNoFragmentArgs>()

    /**
     * The initializer runs lazily on first access, after inject() has set dorsaNoViewModelFactory,
     * and reads args only then.
     */
    private val viewModel: DorsaNoViewModel by viewModels<DorsaNoViewModelImpl> {
        viewModelFactory {
            initializer {
                createSavedStateHandle()
                dorsaNoViewModelFactory.create(args.showBottomNav)
            }
        }
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so the injected fields are set before any later
        // callback reads them.
        inject()
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        setStatusBarColor(
            Colors.f_text,
            useDarkIcons = true,
        )
        setNavigationBarColor(
            color = Colors.f_surface_screen,
            showDivider = true,
            useDarkIcons = true,
        )
        // The observer is bound to viewLifecycleOwner, so each new view gets a fresh collector and
        // the old one ends with its view.
        setupNavigationObserver()
        return create {
            val state by viewModel.uiState.collectAsStateWithLifecycle()
            DlsTheme {
                DorsaNoScreen(state, viewModel::handleUIEvent)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.onResumed()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // The key must match the one the child dialog uses when it sets its result. Tying the
        // listener to viewLifecycleOwner delivers results only while the view is at least started.
        childFragmentManager.setFragmentResultListener(
            "FirstNameAndUnblurredPhotoOptInDialogDismiss",
            viewLifecycleOwner,
        ) { _, _ ->
            dispatchDismissEvent()
        }
    }

    private fun setupNavigationObserver() {
        val navigator = dorsaNoNavigatorFactory.create(this, findNavController())

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the view drops below STARTED and restarts when it
            // starts again, so no navigation is attempted while it is stopped.
            repeatOnLifecycle(state = Lifecycle.State.STARTED) {
                // With collectLatest, a newer event cancels a handler that has not yet finished.
                viewModel.navigationEvents.collectLatest { navigationEvent ->
                    navigator.handleNavigationEvent(navigationEvent)
                }
            }
        }
    }

    fun dispatchDismissEvent() {
        viewModel.handleUIEvent(DorsaNoUiEvent.Dismiss)
    }
}
