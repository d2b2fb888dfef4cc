/*
 * Hosts the paywall page in a WebView. onAttach takes the view model factory from the Application.
 * The view model is built lazily from the navigation args. onViewCreated binds the layout,
 * attaches the Application's web handler to the WebView, loads every URL the view model publishes,
 * and only then sends OnViewCreated. The factory must be set in onAttach before the viewModel
 * delegate is first read, which happens in onViewCreated.
 */
package de.bravivan.paywall.hybrid.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.navigation.fragment.navArgs
import app.paywall.module.PaywallHandlerProvider
import de.bravivan.paywall.hybrid.view.model.HybridPaywallUiEvent
import paywall.databinding.PaywallHybridBinding
import paywall.hybrid.webview.HybridPaywallFragmentArgs
import res.R

/**
 * The web paywall: shows the paywall page whose link the view model loads for the origin in the
 * layout of [PaywallHybridBinding] (toolbar, error message and progress wheel bound to the view
 * model); the Application's paywall web handler (app/paywall/module) wires the page's links and effects.
 */
class HybridPaywallFragment : Fragment() {

    private lateinit var viewModelFactory: PaywallHybridViewModelFactory

    private val args: HybridPaywallFragmentArgs by navArgs()

    /**
     * The initializer runs only when the ViewModelStore has no instance yet, so it needs
     * viewModelFactory already assigned. A configuration change reuses the stored view model. The
     * factory returns the Impl, which is exposed here as the abstract type.
     */
    val viewModel: HybridPaywallViewModel by viewModels<HybridPaywallViewModelImpl> {
        viewModelFactory {
            initializer {
                viewModelFactory.createViewModel(
                    HybridPaywallViewModel.HybridPaywallArguments(args.origin, args.partnerChiffre, args.paywallTarget)
                )
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the Application does not implement
        // HybridPaywallViewModelFactoryProvider.
        viewModelFactory = (context.applicationContext as HybridPaywallViewModelFactoryProvider).hybridPaywallViewModelFactory
    }

    private lateinit var binding: PaywallHybridBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = PaywallHybridBinding.bind(inflater.inflate(R.layout.fragment_hybrid_paywall, container, false))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)
        val webView: WebView = binding.webView
        (requireContext().applicationContext as PaywallHandlerProvider).handlerFactory
            .create(requireActivity(), requireActivity(), webView)
            .attachTo(this)
        // The observer is registered before the event below, so a URL posted in reply is still
        // loaded. LiveData also redelivers the last URL to a recreated view.
        viewModel.paywallUrl.observe(viewLifecycleOwner) { webView.loadUrl(it) }
        viewModel.onUiEvent(HybridPaywallUiEvent.OnViewCreated)
    }
}
