/*
 * Hosts a Compose screen driven by two view models: one for the main UI state and a match-profile
 * one for profile card state and scroll position. Dependencies are injected in onAttach, and both
 * view models are built lazily from those injected factories, so neither may be touched before
 * attachment. Once the view exists, the navigation events of both view models are forwarded to
 * navigators while the view is started. Fragment results become ProfileProcessed events, and
 * Initialize is sent last.
 */
package de.bravivan.syvalio.view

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
import compose.createComposeView
import de.bravivan.syvalio.view.model.SyvaLioUiEvent
import dlscolors.DlsColors
import app.ui.theme.DlsTheme
import injection.InjectorProvider as HasFragmentInjector
import javax.inject.Inject
import kotlinx.coroutines.launch
import matchprofile.MatchProfileNavigatorFactory
import matchprofile.MatchProfileViewModel
import matchprofile.MatchProfileViewModelFactory
import app.syvalio.navigation.SyvaLioNavigationHandlerFactory
import systembars.applySystemBarsAppearance
import systembars.setNavigationBarColor
import systembars.setStatusBarColor

class SyvaLioFragment : Fragment() {
    @Inject
    lateinit var viewModelFactory: SyvaLioViewModel.Factory

    @Inject
    lateinit var matchProfileViewModelFactory: MatchProfileViewModelFactory

    @Inject
    lateinit var matchProfileNavigatorFactory: MatchProfileNavigatorFactory

    @Inject
    lateinit var navigatorFactory: SyvaLioNavigationHandlerFactory

    /**
     * Injection has to happen here, before onCreateView, because the lazy view model delegates and
     * the navigators read the injected factories; if the application does not implement the
     * injector provider, check throws IllegalStateException.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        val applicationContext = requireContext().applicationContext
        val injectorHolder = applicationContext.applicationContext
        check(injectorHolder is HasFragmentInjector) {
            "${injectorHolder.javaClass.simpleName} does not implement " +
                "${HasFragmentInjector::class.java.simpleName} required by ${applicationContext.javaClass.simpleName}"
        }
        injectorHolder.injector().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Bar colors and appearance are reapplied each time a view is created, including on return
        // from the back stack.
        setStatusBarColor(DlsColors.systemBar, false)
        setNavigationBarColor(DlsColors.systemBar, false, false)
        applySystemBarsAppearance()
        return createComposeView {
            // The first access here creates both view models; all three flows are collected
            // against the view lifecycle, not the fragment's.
            val uiState by viewModel.uiState.collectAsStateWithLifecycle(viewLifecycleOwner)
            val profileUiState by matchProfileViewModel.uiStateFlow.collectAsStateWithLifecycle(viewLifecycleOwner)
            val scrollState by matchProfileViewModel.scrollStateFlow.collectAsStateWithLifecycle(
                viewLifecycleOwner,
                minActiveState = Lifecycle.State.STARTED,
            )
            DlsTheme {
                SyvaLioContent(
                    fragment = this@SyvaLioFragment,
                    uiState = uiState,
                    profileUiState = profileUiState,
                    scrollState = scrollState,
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupNavigator()
        setupProfileCardNavigator()
        setupResultListeners()
        // Navigators and result listeners are registered before Initialize reaches the view model.
        viewModel.sendUiEvent(SyvaLioUiEvent.Initialize)
    }

    /**
     * The factory's result is cast to SyvaLioViewModelImpl because viewModels
     * needs the concrete class as its key; the handle from createSavedStateHandle() is created
     * here but not passed to create().
     */
    internal val viewModel: SyvaLioViewModel by viewModels<SyvaLioViewModelImpl> {
        viewModelFactory {
            initializer {
                createSavedStateHandle()
                viewModelFactory.create() as SyvaLioViewModelImpl
            }
        }
    }
    /**
     * Unlike the main view model, this one is handed the SavedStateHandle built by
     * createSavedStateHandle().
     */
    internal val matchProfileViewModel by viewModels<MatchProfileViewModel> {
        viewModelFactory {
            initializer {
                matchProfileViewModelFactory.create(createSavedStateHandle())
            }
        }
    }

    private fun setupResultListeners() {
        listOf(
            "reactionSheetResult",
            "messagingBottomSheetResult",
            "RESULT_REMOVE_PARTNER_SUCCESS",
        ).forEach {
            // All three keys produce the same ProfileProcessed event and the result bundle is
            // ignored; results must be set on the parent's fragment manager, and binding to
            // viewLifecycleOwner drops the listeners when the view is destroyed.
            parentFragmentManager.setFragmentResultListener(it, viewLifecycleOwner) { _, _ ->
                viewModel.sendUiEvent(SyvaLioUiEvent.ProfileProcessed)
            }
        }
    }

    private fun setupNavigator() {
        val navigator = navigatorFactory.create(requireActivity(), findNavController())
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the view falls below started and restarts when it
            // returns, while the navigator is built only once per view.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.navigationEvents.collect(navigator::handle)
            }
        }
    }

    private fun setupProfileCardNavigator() {
        // Passing childFragmentManager makes fragments shown by this navigator children of this
        // fragment.
        val navigator = matchProfileNavigatorFactory.create(
            context = requireContext(),
            activity = requireActivity(),
            fragmentManager = childFragmentManager,
            navController = findNavController(),
            fragment = this,
        )
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                matchProfileViewModel.navigationEvents.collect(navigator::handleEvent)
            }
        }
    }
}
