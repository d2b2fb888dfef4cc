/*
 * Hosts a Compose match profile screen and connects it to a view model that holds its UI state,
 * scroll state, navigation events and status bar events. Injection runs in onAttach before the
 * lazily built view model is first read, and the view model receives a SavedStateHandle. Each time
 * the view is created, the screen collects state while the view is STARTED, observers and result
 * listeners are started, and an Initialize event carries the profile params. Pause, resume and
 * fragment results are all forwarded to the view model.
 */
package de.bravivan.matchprofile.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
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
import de.bravivan.contract.matchprofile.domain.model.ProfileParams
import de.bravivan.contract.paywall.model.PaywallProductTarget
import de.bravivan.core.android.model.PaywallOrigin
import de.bravivan.matchprofile.ui.core.model.MatchProfileUiEvent
import fragmentextensions.argument
import fragmentutils.setFlag
import fragmentutils.setStatusBarIcons
import injection.InjectorProvider
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import matchprofile.MatchProfileNavigatorFactory
import matchprofile.MatchProfileViewModel
import matchprofile.MatchProfileViewModelFactory
import matchprofilescreen.MatchProfileScreen
import app.sdkversion.DeviceSdkVersionChecks
import statusbar.StatusBarMode
import app.ui.theme.DlsTheme

class MatchProfileFragment : Fragment() {

    @Inject
    lateinit var viewModelFactory: MatchProfileViewModelFactory

    @Inject
    lateinit var matchProfileNavigatorFactory: MatchProfileNavigatorFactory

    /**
     * Read from the fragment arguments under the key fragmentParams and sent to the view model in
     * the Initialize event.
     */
    private val params by argument<ProfileParams>("fragmentParams")

    /**
     * The initializer runs only when the view model is first created in this fragment's store, so
     * it reuses the injected factory, which must already be set by onAttach.
     */
    private val viewModel by viewModels<MatchProfileViewModel> {
        viewModelFactory {
            initializer {
                viewModelFactory.create(createSavedStateHandle())
            }
        }
    }

    override fun onAttach(context: Context) {
        val applicationContext = requireContext().applicationContext
        // Whatever this resolves to must implement InjectorProvider, otherwise check throws an
        // IllegalStateException naming both classes.
        val injectorProvider = applicationContext.applicationContext
        check(injectorProvider is InjectorProvider) {
            "${injectorProvider::class.java.simpleName} does not implement ${InjectorProvider::class.java.simpleName} required by ${applicationContext::class.java.simpleName}"
        }
        // Injecting before super.onAttach means both factories are set before any later callback
        // or the view model delegate can touch them.
        injectorProvider.injector().inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ) = createComposeView {
        DlsTheme {
            // With STARTED as the minimum state, collection stops while the view is stopped and
            // restarts with the latest value on return.
            val uiState by viewModel.uiStateFlow.collectAsStateWithLifecycle(
                lifecycleOwner = viewLifecycleOwner,
                minActiveState = Lifecycle.State.STARTED,
            )
            val scrollState by viewModel.scrollStateFlow.collectAsStateWithLifecycle(
                lifecycleOwner = viewLifecycleOwner,
                minActiveState = Lifecycle.State.STARTED,
            )
            // remember keeps one function reference across recompositions, so the screen is not
            // handed a new lambda each time.
            val onUiEvent = remember { viewModel::onUiEvent }
            MatchProfileScreen(
                state = uiState,
                scrollState = scrollState,
                onUiEvent = onUiEvent,
            )
        }
    }.also {
        // This block runs on every view creation, for example when returning from the back stack,
        // so the observers, listeners and Initialize event are set up again for each new view
        // lifecycle.
        observeNavigationEvents()
        observeStatusBarIconsMode()
        registerParentResultListeners()
        viewModel.onUiEvent(MatchProfileUiEvent.Initialize(params))
    }

    override fun onPause() {
        viewModel.onClose()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so rights are refreshed before the screen view is reported.
        viewModel.refreshRights()
        viewModel.onScreenViewed()
    }

    override fun onStart() {
        super.onStart()
        // Resets the status bar icons on each start; later values from statusBarIconEvents can
        // then override this.
        updateStatusBarIcons()
    }

    private fun observeNavigationEvents() {
        val matchProfileNavigator =
            matchProfileNavigatorFactory.create(
                requireContext(),
                requireActivity(),
                childFragmentManager,
                findNavController(),
                this,
            )
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // collectLatest cancels a still-running handleEvent when a newer navigation event
                // arrives.
                viewModel.navigationEvents.collectLatest(matchProfileNavigator::handleEvent)
            }
        }
    }

    private fun observeStatusBarIconsMode() {
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each emitted value sets the icon flag, where true selects dark mode icons.
                viewModel.statusBarIconEvents.collect { isDarkMode ->
                    setFlag(StatusBarMode.ICONS, isDarkMode)
                }
            }
        }
    }

    private fun updateStatusBarIcons() {
        setStatusBarIcons(StatusBarMode.INITIAL, true, true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Listeners are tied to the view lifecycle, so they are removed when the view is destroyed
        // and added again on recreation; this one listens on the child manager, the partner
        // removal one on the parent manager.
        childFragmentManager.setFragmentResultListener("YOUR_CHOICE_LAYER_REQUEST_KEY", viewLifecycleOwner) { key, bundle ->
            handleYourChoiceResult(key, bundle)
        }

        parentFragmentManager.setFragmentResultListener(
            "RESULT_REMOVE_PARTNER_SUCCESS",
            viewLifecycleOwner,
        ) { key, bundle ->
            handlePartnerRemovedResult(key, bundle)
        }
    }

    private fun registerParentResultListeners() {
        parentFragmentManager.setFragmentResultListener("messagingBottomSheetResult", viewLifecycleOwner) { key, bundle ->
            handleMessagingResult(key, bundle)
        }
        parentFragmentManager.setFragmentResultListener("reactionSheetResult", viewLifecycleOwner) { key, bundle ->
            handleReactionResult(key, bundle)
        }
    }

    private fun handleYourChoiceResult(
        key: String,
        bundle: Bundle,
    ) {
        if (key == "YOUR_CHOICE_LAYER_REQUEST_KEY" && bundle.containsKey("PAYWALL_TARGET_KEY")) {
            // On Android 13 or higher the typed getter is used; older versions fall back to the
            // deprecated untyped call and a cast.
            val target =
                if (DeviceSdkVersionChecks().isAndroid13OrHigher()) {
                    bundle.getSerializable("PAYWALL_TARGET_KEY", PaywallProductTarget::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    bundle.getSerializable("PAYWALL_TARGET_KEY") as PaywallProductTarget?
                }
            val origin =
                if (DeviceSdkVersionChecks().isAndroid13OrHigher()) {
                    bundle.getParcelable("PAYWALL_ORIGIN_KEY", PaywallOrigin::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    bundle.getParcelable<PaywallOrigin>("PAYWALL_ORIGIN_KEY")
                }
            // target and origin may each be null; only the presence of the target key is checked
            // above. The paywall needs an origin, so without one nothing opens.
            origin?.let { viewModel.openPaywall(target, it) }
        }
    }

    private fun handlePartnerRemovedResult(
        key: String,
        bundle: Bundle,
    ) {
        // Any result under this key calls onDestroyed; the key and bundle are not read.
        viewModel.onDestroyed()
    }

    private fun handleMessagingResult(
        key: String,
        bundle: Bundle,
    ) {
        val chiffre = bundle.getString("messagingBottomSheetResultChiffre")
        // A result without this string is ignored, so the view model is told only when a chiffre
        // is present.
        if (chiffre != null) {
            viewModel.onUserLeftConversation(chiffre)
        }
    }

    private fun handleReactionResult(
        key: String,
        bundle: Bundle,
    ) {
        // 0 means no snackbar message was requested
        val snackbarResId = bundle.getInt("reactionSheetResultShowSnackbarWithMessage").takeUnless { it == 0 }
        // Receives null when the bundle held no message, or when it held 0.
        viewModel.onSnackbarErrorShown(snackbarResId)
    }
}
