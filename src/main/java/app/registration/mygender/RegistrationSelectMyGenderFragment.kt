/*
 * Hosts the own-gender step as a Compose view whose state and events go through a view model. That
 * view model is built from the injected assisted factory and the navigation arguments' SignUpData.
 * Injection happens at the start of onCreateView, before anything touches viewModel, because the
 * lazy viewModels provider reads viewModelFactory on first access. Effects flow back out through
 * eventHandler. The step's start is announced only after back handling, effect collection and the
 * fragment-result listener are in place.
 */
package app.registration.mygender

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import app.mygender.compose.RegistrationSelectMyGenderContent
import app.registration.SearchGenderEventHandler
import app.ui.theme.DlsTheme
import de.bravivan.diversity.contract.domain.model.QuameTraResult
import de.bravivan.messenger.app.login.LoginAndRegistrationActivity
import diversity.navigation.SelectQuameTraNavigatorImpl
import fragmentresult.onFragmentResult
import de.bravivan.messenger.app.login.registration.mygender.view.model.RegistrationSelectMyGenderUiEvent
import fragmentcompose.createComposeView
import kotlinx.coroutines.launch
import messenger.registration.compose.VisibilityTransitionFactory

/**
 * The registration's own-gender step: the member picks a gender (and, where offered, whether it
 * shows in the profile) and goes on to the search gender with the sign-up data so far.
 */
class RegistrationSelectMyGenderFragment : Fragment() {

    /**
     * Set by the component's inject; reading it before inject throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModelFactory: RegistrationMyGenderViewModelAssistedFactory

    lateinit var eventHandler: SearchGenderEventHandler

    /**
     * The lambda runs only when the view model is first created, so a retained view model keeps
     * its original factory and SignUpData.
     */
    private val viewModel: RegistrationSelectMyGenderViewModel by viewModels {
        RegistrationMyGenderViewModelFactory(
            viewModelFactory, RegistrationSelectMyGenderFragmentArgs.fromBundle(requireArguments()).signUpData)
    }

    /**
     * Throws if the activity is not a LoginAndRegistrationActivity or if its component is null.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        (requireActivity() as LoginAndRegistrationActivity).component!!.myGender.create(findNavController()).inject(this)
        return createComposeView {
            DlsTheme {
                val uiState by viewModel.uiState.collectAsStateWithLifecycle()
                RegistrationSelectMyGenderContent(
                    uiState = uiState,
                    onEvent = viewModel::onEvent,
                    animationFactory = remember { VisibilityTransitionFactory() },
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            viewModel.onEvent(RegistrationSelectMyGenderUiEvent.OnNavigateBack)
        }
        // Effects are collected only while the view is at least STARTED, and collection restarts
        // each time it returns there.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.effects.collect { eventHandler.handle(it) }
            }
        }
        // The attribute picked on the gender attributes' screen.
        onFragmentResult<QuameTraResult>(SelectQuameTraNavigatorImpl.RESULT_KEY) { viewModel.onGenderSelected(it.attribute) }
        // Sent last, after the collectors and listeners above are registered.
        viewModel.onEvent(RegistrationSelectMyGenderUiEvent.OnViewCreated)
    }
}
