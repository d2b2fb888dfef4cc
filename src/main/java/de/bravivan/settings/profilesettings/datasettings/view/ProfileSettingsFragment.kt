/*
 * Shows the profile settings screen as Compose UI and connects it to a view model and a navigator.
 * onAttach fills the injected fields from a component that the application object must provide.
 * The view model must not be touched before that happens. User actions and results from other
 * screens become ProfileSettingsUiEvent values passed to viewModel.onEvent. The view model's
 * uiState drives the screen, and each value its effects flow emits is handed to the navigator
 * while the view is at least started.
 */
package de.bravivan.settings.profilesettings.datasettings.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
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
import androidx.navigation.fragment.findNavController
import de.bravivan.contract.settings.profilesettings.domain.model.Gender
import de.bravivan.contract.translation.domain.Translator
import de.bravivan.contract.user.domain.model.Essex
import de.bravivan.diversity.contract.domain.model.QuameTra
import de.bravivan.settings.profilesettings.datasettings.view.model.ProfileSettingsUiEvent
import de.bravivan.settings.profilesettings.datasettings.view.navigation.ProfileSettingsNavigatorFactory
import de.bravivan.settings.profilesettings.searchgender.view.model.SearchGenderBundle
import fragmentresult.getFragmentResult
import fragmentresult.initFragmentResults
import fragmentresult.onFragmentResult
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import profilesettings.compose.ProfileSettingsScreens
import app.ui.theme.DlsTheme
import profilesettings.ProfileSettingsNavigation
import profilesettings.ProfileSettingsViewModel
import viewmodel.ProfileSettingsViewModelImpl

class ProfileSettingsFragment : Fragment() {

    /**
     * The factory calls the injected viewModelFactory.create() and casts the result to
     * ProfileSettingsViewModelImpl, so the lateinit field must already be set when this lazy
     * delegate first runs.
     */
    private val viewModel: ProfileSettingsViewModel by viewModels<ProfileSettingsViewModelImpl> {
        viewModelFactory {
            initializer {
                createSavedStateHandle()
                viewModelFactory.create() as ProfileSettingsViewModelImpl
            }
        }
    }

    @Inject
    lateinit var viewModelFactory: ProfileSettingsNavigation

    @Inject
    lateinit var navigatorFactory: ProfileSettingsNavigatorFactory

    @Inject
    lateinit var translator: Translator

    /**
     * Injection has to happen here, before onCreate reads viewModel, or the lateinit fields would
     * throw UninitializedPropertyAccessException.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        val applicationContext = requireContext().applicationContext

        // Any application class that does not implement ProfileSettingsComponentProvider fails
        // fast with an IllegalStateException that names the classes involved.
        when (val app = applicationContext.applicationContext) {
            is ProfileSettingsComponentProvider -> app.createComponentBuilder()
                .create()
                .inject(this)
            else -> throw IllegalStateException(
                "${app::class.java.simpleName} does not implement ${ProfileSettingsComponentProvider::class.java.simpleName} " +
                    "required by ${applicationContext::class.java.simpleName}",
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.onEvent(ProfileSettingsUiEvent.OnCreate)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        // The composition is disposed with the view lifecycle, not on window detach, so it does
        // not outlive the fragment's view.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
        setContent {
            DlsTheme {
                // Collection of uiState pauses whenever the view lifecycle falls below STARTED.
                val uiState by viewModel.uiState.collectAsStateWithLifecycle()

                ProfileSettingsScreens(
                    uiState = uiState,
                    eventHandler = viewModel::onEvent,
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The navigator is tied to this fragment's NavController, so it is built only once the
        // view exists.
        val navigator = navigatorFactory.create(requireContext(), findNavController())

        initFragmentResults()

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection of effects is cancelled on stop and started again on each start, so no
            // navigation runs while the fragment is in the background.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // With collectLatest, a new effect cancels a navigate call that is still
                // suspended.
                viewModel.effects.collectLatest(navigator::navigate)
            }
        }

        registerResultListeners()
    }

    private fun registerResultListeners() {
        onFragmentResult<Essex>("resultEssex") {
            viewModel.onEvent(ProfileSettingsUiEvent.UpdateEssex(it))
        }

        onFragmentResult<SearchGenderBundle>("resultSearchGender") {
            viewModel.onEvent(ProfileSettingsUiEvent.UpdateSearchGender(it))
        }

        // The result under "resultUserQuameTra" is read when the gender result arrives, so both
        // values reach the view model in a single UpdateMyGender event.
        onFragmentResult<Gender>("resultUserGender") {
            val quameTra = getFragmentResult<QuameTra>("resultUserQuameTra")
            viewModel.onEvent(ProfileSettingsUiEvent.UpdateMyGender(it, quameTra))
        }
    }
}
