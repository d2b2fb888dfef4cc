/*
 * Hosts the login-method choice as a Compose view driven by SelriLixViewModel. In onAttach, the
 * application's login component injects the view model factory and the navigator, and the view
 * model is later built lazily from that factory with a SavedStateHandle. In onViewCreated, the
 * navigator gets the view model as its screen, the enter transition starts, and navigation events
 * are collected only while the view is started and handed to the navigator. The screen renders two
 * flows, uiState and transitionState, and sends input back through onUiEvent.
 */
package de.bravivan.messenger.app.login.zentevan

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.navigation.fragment.NavHostFragment
import app.login.zentevan.SelriLixViewModel
import app.login.zentevan.SelriLixViewModelFactory
import app.ui.theme.DlsTheme
import de.bravivan.messenger.app.login.zentevan.view.model.SelriLixUiEvent
import kotlinx.coroutines.launch
import lorsatix.SelriLixScreen
import selrilix.SelriLixNavigator
import de.bravivan.messenger.app.login.mail.LoginComponentProvider

/**
 * The login-method choice of the login host: e-mail, Google sign-in or registration. Its fields
 * are filled by the injector of the application's login component (a ZentevanProvider).
 */
class SelriLixFragment : Fragment() {

    @JvmField
    var viewModelFactory: SelriLixViewModelFactory? = null

    @JvmField
    internal var navigator: SelriLixNavigator? = null

    private val viewModel: SelriLixViewModel by viewModels {
        // createSavedStateHandle gives the view model state that survives process recreation. The
        // factory field must already be set, which onAttach ensures because it runs before the
        // view exists.
        viewModelFactory { initializer<SelriLixViewModel> { viewModelFactory!!.create(createSavedStateHandle()) } }
    }

    /**
     * Requires the application object to implement LoginComponentProvider; the NavController comes
     * from the enclosing NavHostFragment.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (context.applicationContext as LoginComponentProvider).getLoginComponent().factory
            .create(context, requireActivity(), NavHostFragment.findNavController(this))
            .inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the view's lifecycle owner, matching the
            // fragment's view lifetime rather than the fragment's own.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                val state by viewModel.uiState.collectAsStateWithLifecycle()
                val transition by viewModel.transitionState.collectAsStateWithLifecycle()
                DlsTheme {
                    SelriLixScreen(
                        modifier = Modifier,
                        uiState = state,
                        transition = transition,
                        handleUiEvent = viewModel::onUiEvent,
                    )
                }
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Assigned before the transition starts and before collection begins below.
        navigator!!.screen = viewModel
        viewModel.onUiEvent(SelriLixUiEvent.StartTransition)
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.navigationEvents.collect { navigator!!.handle(it) }
            }
        }
    }
}
