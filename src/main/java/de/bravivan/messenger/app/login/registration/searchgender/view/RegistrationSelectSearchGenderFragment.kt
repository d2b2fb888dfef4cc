/*
 * Hosts the search-gender Compose screen and ties it to its view model. onCreateView injects the
 * fields through the activity's component and renders the state flow, and onViewCreated routes
 * back presses and navigation events and then announces the view. The view model is created lazily
 * from the "data" argument, so injection must come before viewModel is first read.
 */
package de.bravivan.messenger.app.login.registration.searchgender.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.core.os.BundleCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.navigation.fragment.findNavController
import app.registration.di.RegistrationSelectSearchGenderViewModel
import app.ui.theme.DlsTheme
import de.bravivan.contract.auth.domain.model.SignUpData
import de.bravivan.messenger.app.login.LoginAndRegistrationActivity
import de.bravivan.messenger.app.login.registration.searchgender.view.model.RegistrationSelectSearchGenderUiEvent
import fragmentcompose.createComposeView
import kotlinx.coroutines.launch
import login.registration.navigation.RegistrationSelectSearchGenderNavigationEvent
import messenger.registration.compose.VisibilityTransitionFactory
import registration.searchgender.compose.RegistrationSelectSearchGenderContent

/**
 * The registration's search-gender step: the member picks the genders they look for and goes on
 * with the sign-up data (the "data" argument of the own-gender step's directions).
 */
class RegistrationSelectSearchGenderFragment : Fragment() {

    /**
     * Set by inject; read only by the lazy initializer below to turn the sign-up data into a view
     * model.
     */
    lateinit var viewModelFactory: (SignUpData) -> RegistrationSelectSearchGenderViewModel

    lateinit var navigator: (RegistrationSelectSearchGenderNavigationEvent) -> Unit

    private val viewModel: RegistrationSelectSearchGenderViewModel by viewModels {
        viewModelFactory {
            initializer {
                // Throws if the arguments hold no SignUpData under data. The initializer runs only
                // when no view model is stored yet, so a retained one is not rebuilt.
                viewModelFactory(requireNotNull(BundleCompat.getParcelable(requireArguments(), "data", SignUpData::class.java)))
            }
        }
    }

    /**
     * Injection must come first, because the composable reads viewModel, whose initializer needs
     * viewModelFactory. The cast and !! fail if the activity is another type or its component is
     * null.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        (requireActivity() as LoginAndRegistrationActivity).component!!.searchGender.create(findNavController()).inject(this)
        return createComposeView {
            DlsTheme {
                val uiState by viewModel.uiState.collectAsStateWithLifecycle()
                RegistrationSelectSearchGenderContent(
                    uiState = uiState,
                    animationFactory = remember { VisibilityTransitionFactory() },
                    uiEventHandler = viewModel::onUiEvent,
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back presses go to the view model as OnBackNavigate instead of popping directly, so the
        // view model decides when NavigateBack is emitted; the callback is removed with the view
        // lifecycle.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            viewModel.onUiEvent(RegistrationSelectSearchGenderUiEvent.OnBackNavigate)
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // The navigator is called only while the view is at least started, so navigate never
            // runs for a stopped fragment.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.navigationFlow.collect { navigator(it) }
            }
        }
        // Sent last, after the back callback and the collector are in place.
        viewModel.onUiEvent(RegistrationSelectSearchGenderUiEvent.OnViewCreated)
    }
}
