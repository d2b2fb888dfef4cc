/*
 * Hosts a Compose screen that is driven by two view models, one for the featured profiles and one
 * for match profile cards. onAttach injects the factories and helpers from the application's
 * component provider before either lazily created view model is first read. onCreateView renders
 * the state of both models and routes each screen's events back to its own model. onViewCreated
 * wires navigators to each model's navigation events, turns fragment results from other screens
 * into events, and then sends Initialize.
 */
package de.bravivan.vallezo.view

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
import colors.SystemBarColors
import compose.createComposeView
import de.bravivan.contract.translation.domain.Translator
import de.bravivan.vallezo.view.model.ValleZoUiEvent
import injection.ProductFeaturedProfilesComponentProvider
import kotlinx.coroutines.launch
import matchprofile.MatchProfileNavigatorFactory
import matchprofile.MatchProfileViewModel
import matchprofile.MatchProfileViewModelFactory
import vallezo.navigation.ValleZoNavigatorFactory
import screen.ProductFeaturedProfilesScreen
import systembars.setNavigationBarColor
import systembars.setStatusBarColor
import theme.AppTheme

class ValleZoFragment : Fragment() {

    /**
     * The factory lambda runs only on first access to the view model, which comes after onAttach
     * has set viewModelFactory. The cast narrows the result to the Impl type that viewModels is
     * asked for.
     */
    private val allaToViewModel: ValleZoViewModel by viewModels<ValleZoViewModelImpl> {
        viewModelFactory {
            initializer {
                // The handle is created for this ViewModel even though the factory does not take it.
                createSavedStateHandle()
                viewModelFactory.create() as ValleZoViewModelImpl
            }
        }
    }

    private val matchProfileViewModel: MatchProfileViewModel by viewModels {
        viewModelFactory {
            initializer {
                // Unlike the other view model, this one receives its SavedStateHandle through its
                // factory.
                matchProfileViewModelFactory.create(createSavedStateHandle())
            }
        }
    }

    /**
     * All five are set only by inject in onAttach, so reading any of them before attach throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModelFactory: ValleZoViewModel.Factory
    lateinit var matchProfileViewModelFactory: MatchProfileViewModelFactory
    lateinit var matchProfileNavigatorFactory: MatchProfileNavigatorFactory
    lateinit var navigatorFactory: ValleZoNavigatorFactory
    lateinit var translator: Translator

    override fun onAttach(context: android.content.Context) {
        super.onAttach(context)
        // The provider check runs on the application context. If it passes, inject(this) is called
        // on the component it provides; otherwise attach fails with a message naming the classes
        // involved.
        requireContext().applicationContext.let { appContext ->
            appContext.applicationContext.let { rootContext ->
                if (rootContext is ProductFeaturedProfilesComponentProvider) {
                    rootContext.provideValleZoComponent()
                } else {
                    throw IllegalStateException(
                        "${rootContext.javaClass.simpleName} does not implement " +
                            "${ProductFeaturedProfilesComponentProvider::class.java.simpleName} required by " +
                            appContext.javaClass.simpleName,
                    )
                }
            }
        }.inject(this)
    }

    override fun onCreateView(
        inflater: android.view.LayoutInflater,
        container: android.view.ViewGroup?,
        savedInstanceState: android.os.Bundle?,
    ): android.view.View {
        setStatusBarColor(SystemBarColors.DEFAULT, false)
        setNavigationBarColor(SystemBarColors.DEFAULT, false, false)

        return createComposeView {
            AppTheme {
                // Each flow is collected only while the view lifecycle is at least STARTED, so the
                // screen stops taking updates while the fragment is stopped.
                val productUi by allaToViewModel.uiState.collectAsStateWithLifecycle(viewLifecycleOwner, Lifecycle.State.STARTED)
                val matchUi by matchProfileViewModel.uiStateFlow.collectAsStateWithLifecycle(viewLifecycleOwner, Lifecycle.State.STARTED)
                val scrollState by matchProfileViewModel.scrollStateFlow.collectAsStateWithLifecycle(viewLifecycleOwner, Lifecycle.State.STARTED)

                // The callbacks keep the two event streams apart: product events go to the product
                // model and card events go to the match profile model.
                ProductFeaturedProfilesScreen(
                    productUi,
                    { event -> allaToViewModel.onEvent(event) },
                    matchUi,
                    scrollState,
                    { event -> matchProfileViewModel.onUiEvent(event) },
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        allaToViewModel.onEvent(ValleZoUiEvent.Resume)
    }

    override fun onStop() {
        super.onStop()
        allaToViewModel.onEvent(ValleZoUiEvent.Stop)
    }

    override fun onViewCreated(view: android.view.View, savedInstanceState: android.os.Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both navigators and all result listeners are set up before Initialize is sent, and each
        // is tied to the current view's lifecycle.
        setupNavigator()
        setupProfileCardNavigator()
        registerResultListeners()
        allaToViewModel.onEvent(ValleZoUiEvent.Initialize)
    }

    private fun setupNavigator() {
        // One navigator is built per view. Its collection restarts on every STARTED cycle and is
        // cancelled on stop, so navigation only happens while the fragment is visible.
        val navigator = navigatorFactory.createNavigator(findNavController(), parentFragmentManager)
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                allaToViewModel.navigationEvents.collect { event -> navigator.navigate(event) }
            }
        }
    }

    private fun setupProfileCardNavigator() {
        val profileCardNavigator = matchProfileNavigatorFactory.create(
            requireContext(),
            requireActivity(),
            childFragmentManager,
            findNavController(),
            this,
        )
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                matchProfileViewModel.navigationEvents.collect { event -> profileCardNavigator.handleEvent(event) }
            }
        }
    }

    private fun registerResultListeners() {
        // Both result keys lead to the same ProfileProcessed event. The listeners are registered
        // on parentFragmentManager, so results only reach them if they are set on that manager.
        listOf("messagingBottomSheetResult", "RESULT_REMOVE_PARTNER_SUCCESS").forEach { resultKey ->
            parentFragmentManager.setFragmentResultListener(resultKey, viewLifecycleOwner) { _, _ ->
                allaToViewModel.onEvent(ValleZoUiEvent.ProfileProcessed)
            }
        }

        parentFragmentManager.setFragmentResultListener("reactionSheetResult", viewLifecycleOwner) { _, result ->
            val userName = result.getString("reactionSheetResultUserName") ?: ""
            allaToViewModel.onEvent(ValleZoUiEvent.ReactionSheetClosed(userName))
        }

        parentFragmentManager.setFragmentResultListener("searchSettingsResult", viewLifecycleOwner) { _, result ->
            if (result.getBoolean("settingsChanged")) {
                allaToViewModel.onEvent(ValleZoUiEvent.SearchSettingsUpdated)
            }
        }

        // The closed event is sent whatever the result bundle contains.
        parentFragmentManager.setFragmentResultListener("incompleteProfileLayer", viewLifecycleOwner) { _, _ ->
            allaToViewModel.onEvent(ValleZoUiEvent.IncompleteProfileLayerClosed)
        }
    }
}
