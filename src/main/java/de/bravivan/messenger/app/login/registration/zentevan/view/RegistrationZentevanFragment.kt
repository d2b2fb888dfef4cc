/*
 * Hosts the sign-up method choice as a Compose screen driven by a ZentevanViewModel. At the start
 * of onCreateView, the login activity's component fills the two fields; the lazily created view
 * model then reads presenterCreator and the "signUpData" argument on first access. State flows
 * from uiState into RegistrationZentevanScreen, and user input flows back through handleUiEvent.
 * One-shot effects are collected while the view is started and handed to the navigator, which may
 * answer by sending new events into the same handler.
 */
package de.bravivan.messenger.app.login.registration.zentevan.view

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
import app.signup.factory.SignUpPresenterCreator
import app.ui.theme.DlsTheme
import de.bravivan.contract.auth.domain.model.SignUpData
import de.bravivan.messenger.app.login.LoginAndRegistrationActivity
import de.bravivan.messenger.app.login.registration.zentevan.view.model.RegistrationZentevanUiEvent
import fragmentcompose.createComposeView
import kotlinx.coroutines.launch
import sl.RegistrationZentevanScreen
import syletia.ZentevanViewModel

/**
 * The registration's sign-up method choice: on by e-mail to the e-mail form, or sign up with
 * Google (fields set by the login host's RegistrationZentevanComponent).
 */
class RegistrationZentevanFragment : Fragment() {

    @JvmField
    var presenterCreator: SignUpPresenterCreator? = null

    @JvmField
    internal var navigator: RegistrationZentevanNavigator? = null

    /**
     * Created on first access and kept by the fragment's view model store, so the initializer runs
     * once per store. The "signUpData" argument must be present and be a SignUpData, or the cast
     * fails.
     */
    private val viewModel: ZentevanViewModel by viewModels {
        viewModelFactory {
            initializer<ZentevanViewModel> {
                @Suppress("DEPRECATION")
                presenterCreator!!.createViewModel(requireArguments().get("signUpData") as SignUpData)
            }
        }
    }

    /**
     * The host must be a LoginAndRegistrationActivity whose component is already set; injection
     * happens here, before the compose view first reads viewModel.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        (requireActivity() as LoginAndRegistrationActivity).component!!.signUpMethod
            .create(requireActivity(), findNavController()).inject(this)
        return createComposeView {
            DlsTheme {
                val uiState by viewModel.uiState.collectAsStateWithLifecycle()
                RegistrationZentevanScreen(uiState = uiState, uiEventHandler = viewModel::handleUiEvent)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registered with viewLifecycleOwner so it goes away with the view. System back is routed
        // through the view model as OnBackClicked rather than popping the back stack directly.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            viewModel.handleUiEvent(RegistrationZentevanUiEvent.OnBackClicked)
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.effectsFlow.collect { navigator!!.handle(it, viewModel::handleUiEvent) }
            }
        }
        // Sent only after the back callback and the effect collection are in place.
        viewModel.handleUiEvent(RegistrationZentevanUiEvent.OnViewCreated)
    }
}
