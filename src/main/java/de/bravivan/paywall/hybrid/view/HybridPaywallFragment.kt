package de.bravivan.paywall.hybrid.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.navigation.fragment.navArgs
import de.bravivan.paywall.hybrid.view.model.HybridPaywallUiEvent
import paywall.hybrid.webview.HybridPaywallFragmentArgs

/**
 * The web paywall: shows the paywall page whose link the view model loads for the origin.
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
        WebView(requireContext()).apply {
            webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView, url: String) {
                    viewModel.onUiEvent(HybridPaywallUiEvent.OnPageFinished)
                }
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.paywallUrl.observe(viewLifecycleOwner) { (view as WebView).loadUrl(it) }
        viewModel.onUiEvent(HybridPaywallUiEvent.OnViewCreated)
    }
}
