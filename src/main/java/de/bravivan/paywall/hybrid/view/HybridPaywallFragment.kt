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
import paywall.hybrid.webview.HybridPaywallFragmentArgs

/**
 * The web paywall: shows the paywall page whose link the view model loads for the origin; the
 * Application's paywall web handler (app/paywall/module) wires the page's links and effects.
 */
class HybridPaywallFragment : Fragment() {

    private lateinit var viewModelFactory: PaywallHybridViewModelFactory

    private val args: HybridPaywallFragmentArgs by navArgs()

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
        viewModelFactory = (context.applicationContext as HybridPaywallViewModelFactoryProvider).hybridPaywallViewModelFactory
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        WebView(requireContext())

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (requireContext().applicationContext as PaywallHandlerProvider).handlerFactory
            .create(requireActivity(), requireActivity(), view as WebView)
            .attachTo(this)
        viewModel.paywallUrl.observe(viewLifecycleOwner) { view.loadUrl(it) }
        viewModel.onUiEvent(HybridPaywallUiEvent.OnViewCreated)
    }
}
