package de.bravivan.messenger.registration

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import app.registration.compose.RegistrationEmailScreen
import app.ui.theme.DlsTheme
import de.bravivan.auth.domain.model.LoginResult
import de.bravivan.contract.auth.domain.model.SignUpData
import de.bravivan.messenger.app.login.LoginAndRegistrationActivity
import de.bravivan.messenger.registration.view.model.RegistrationUiEvent
import fragmentcompose.createComposeView
import kotlinx.coroutines.launch
import loginhandler.LoginActionSink
import registration.di.RegistrationComponentProvider
import registration3.RegistrationEmailFragmentArgs
import registration3.RegistrationViewModel
import registration4.NavEventHandler
import registration4.RegistrationEvent

/**
 * The registration's last step: the member enters e-mail and password; after the sign-up the app
 * logs the new member in and goes on.
 */
class RegistrationEmailFragment : Fragment() {

    internal lateinit var viewModelFactory: (SignUpData) -> RegistrationViewModel

    lateinit var navigator: NavEventHandler

    private val viewModel: RegistrationViewModel by viewModels {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                viewModelFactory(RegistrationEmailFragmentArgs.fromBundle(requireArguments()).signUpData) as T
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        ((requireActivity() as LoginAndRegistrationActivity).component as RegistrationComponentProvider)
            .getEmailComponentFactory().create(requireActivity(), findNavController()).inject(this)
        return createComposeView {
            DlsTheme {
                val uiState by viewModel.uiState.collectAsStateWithLifecycle()
                RegistrationEmailScreen(uiState = uiState, uiEventHandler = viewModel::onEvent, modifier = Modifier)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            viewModel.onEvent(RegistrationUiEvent.OnBackClicked)
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.events.collect { event ->
                    when (event) {
                        // The login after the sign-up: a logged-in member goes on, any other answer
                        // counts as a failed login.
                        is RegistrationEvent.LoginResponse -> viewModel.onEvent(
                            RegistrationUiEvent.HandleResponseResult(
                                if (event.result is LoginResult.Success) LoginActionSink.ResponseResult.Success
                                else LoginActionSink.ResponseResult.Failure
                            )
                        )
                        is RegistrationEvent.Navigation -> navigator.onNavEvent(event)
                    }
                }
            }
        }
    }
}
