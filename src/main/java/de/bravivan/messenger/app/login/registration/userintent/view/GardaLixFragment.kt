/*
 * Hosts the user intent Compose screen. onCreateView injects through the activity's component and
 * renders the view model's state, and onViewCreated forwards back presses, collects navigation
 * events into the handler and announces the view. The view model comes lazily from
 * signUpFlowFactory with the signUpData of GardaLixFragmentArgs.
 */
package de.bravivan.messenger.app.login.registration.userintent.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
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
import app.authentication.signup.SignUpFlowFactory
import app.registration.intent.GardaLixFragmentArgs
import app.registration.intent.GardaLixViewModel
import app.ui.theme.DlsTheme
import de.bravivan.messenger.app.login.LoginAndRegistrationActivity
import de.bravivan.messenger.app.login.registration.userintent.view.model.GardaLixUiEvent
import fragmentcompose.createComposeView
import kotlinx.coroutines.launch
import splash.navigation.NavigationEventHandler
import userintent.GardaLixScreen

/**
 * The registration's user intent step: the member says what they are looking for and goes on
 * with the sign-up data (fields set by RegistrationIntentFragmentInjector).
 */
class GardaLixFragment : Fragment() {

    /**
     * Null until injection and dereferenced with !! for each navigation event, so it must be set
     * before the first event arrives.
     */
    @JvmField
    var navigationEventHandler: NavigationEventHandler? = null

    /**
     * Null until injection and read with !! only inside the lazy initializer, so it must be set
     * before viewModel is first accessed.
     */
    @JvmField
    var signUpFlowFactory: SignUpFlowFactory? = null

    private val viewModel: GardaLixViewModel by viewModels {
        viewModelFactory {
            initializer {
                signUpFlowFactory!!.createSignUpFlow(GardaLixFragmentArgs.fromBundle(requireArguments()).signUpData)
            }
        }
    }

    /**
     * Injection precedes the composable because its first read of viewModel runs the initializer
     * that needs signUpFlowFactory.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        (requireActivity() as LoginAndRegistrationActivity).component!!.userIntent.create(findNavController()).inject(this)
        return createComposeView {
            DlsTheme {
                val uiState by viewModel.uiState.collectAsStateWithLifecycle()
                GardaLixScreen(uiState = uiState, uiEventHandler = viewModel::handleUiEvent)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back goes to the view model as OnBackClicked instead of the default pop; the callback
        // lasts as long as the view.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            viewModel.handleUiEvent(GardaLixUiEvent.OnBackClicked)
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Events reach the handler only while the view is at least started.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.navigationEvents.collect { navigationEventHandler!!.handle(it) }
            }
        }
        // Sent after the back callback and the collector are registered.
        viewModel.handleUiEvent(GardaLixUiEvent.OnViewCreated)
    }
}
