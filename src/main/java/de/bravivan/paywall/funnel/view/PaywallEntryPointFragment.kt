/*
 * Acts as the start screen of the paywall funnel. It shows an empty ComposeView, builds its view
 * model from navigation arguments, and hands each UI state the view model emits to the navigator.
 * Injection happens in onAttach, with the fragment's NavController passed to the injector, so
 * viewModelFactory and navigator are set before the lazy view model is first used. When the view
 * exists, the origin and any push tracking data are tracked. Fraud detection starts on every
 * resume.
 */
package de.bravivan.paywall.funnel.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import paywall.funnel.di.PaywallEntryPointInjectorProvider
import javax.inject.Inject
import kotlinx.coroutines.launch
import paywall.intent.PaywallEntryPointFragmentArgs
import paywall.funnel.navigation.PaywallOriginNavigator

class PaywallEntryPointFragment : Fragment() {

    @Inject
    lateinit var viewModelFactory: PaywallViewModelFactory

    @Inject
    lateinit var navigator: PaywallOriginNavigator

    private val args: PaywallEntryPointFragmentArgs by navArgs()

    /**
     * The view model is created lazily on first access, which is in onViewCreated. It is built
     * from target, origin and openFallbackPaywall; the push tracking data is not passed to it.
     */
    private val viewModel: PaywallViewModel by viewModels<PaywallViewModelImpl> {
        viewModelFactory {
            initializer {
                createSavedStateHandle()
                viewModelFactory.createViewModel(
                    PaywallViewModel.PaywallArguments(
                        target = args.paywallTarget,
                        origin = args.origin,
                        openFallbackPaywall = args.openFallbackPaywall
                    )
                )
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        val hiltApplication = requireContext().applicationContext
        val application = hiltApplication.applicationContext
        // The application context must implement PaywallEntryPointInjectorProvider, or an
        // IllegalStateException is thrown. findNavController here requires that the fragment is
        // already hosted in a NavHostFragment.
        if (application is PaywallEntryPointInjectorProvider) {
            application.entryPointInjectorFactory
                .create(navController = findNavController())
                .inject(paywallEntryPointFragment = this)
        } else {
            val applicationClassName = (application::class.java.simpleName)
            val activityInjectorProviderClassName =
                PaywallEntryPointInjectorProvider::class.java.simpleName

            throw IllegalStateException(
                "$applicationClassName does not implement $activityInjectorProviderClassName required by ${hiltApplication::class.java.simpleName}"
            )
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext())

    override fun onResume() {
        super.onResume()
        viewModel.startFraudDetection()
    }

    /**
     * This runs once per created view, so a view that is created again tracks the origin again.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.trackOrigin()
        setupObserver()
        trackPushNotificationData()
    }

    /**
     * Push tracking data is optional in the arguments; when it is null, nothing is tracked.
     */
    private fun trackPushNotificationData() {
        args.pushTrackingData?.let { viewModel.trackPushNotification(it) }
    }
    private fun setupObserver() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Repeats on the fragment's own lifecycle, launched in the view's scope.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Collection stops when the view drops below STARTED and restarts when it is
                // started again, so navigation events are only handled while the screen is
                // visible.
                viewModel.uiState.collect {
                    navigator.handleNavigationEvent(it)
                }
            }
        }
    }
}
