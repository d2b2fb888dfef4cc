package de.bravivan.paywall.hybrid.view

import android.content.Context
import android.content.Intent
import android.net.Uri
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
import de.bravivan.paywall.hybrid.view.model.HybridPaywallUiEvent
import androidx.lifecycle.lifecycleScope
import de.bravivan.paywall.hybrid.view.model.HybridPaywallWebViewClientEvent
import effects.HybridPaywallEffect
import intent.IntentProvider
import intent.IntentUtils
import kotlinx.coroutines.launch
import paywall.hybrid.webview.BackToMobileUrlHandler
import paywall.hybrid.webview.EmailIntentBuilder
import paywall.hybrid.webview.HybridPaywallFragmentArgs
import paywall.hybrid.webview.HybridPaywallWebViewClient
import paywall.hybrid.webview.MailtoUrlHandler
import paywall.hybrid.webview.TelviviaUrlHandler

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

    private val webViewClient = HybridPaywallWebViewClient(setOf(MailtoUrlHandler(), BackToMobileUrlHandler(), TelviviaUrlHandler()))

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        WebView(requireContext()).apply { webViewClient = this@HybridPaywallFragment.webViewClient }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.paywallUrl.observe(viewLifecycleOwner) { (view as WebView).loadUrl(it) }
        viewLifecycleOwner.lifecycleScope.launch {
            webViewClient.events.collect { event -> event.toUiEvent()?.let(viewModel::onUiEvent) }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.effects.collect(::handleEffect)
        }
        viewModel.onUiEvent(HybridPaywallUiEvent.OnViewCreated)
    }

    private fun HybridPaywallWebViewClientEvent.toUiEvent(): HybridPaywallUiEvent? = when (this) {
        HybridPaywallWebViewClientEvent.PageStarted -> HybridPaywallUiEvent.OnPageStarted
        HybridPaywallWebViewClientEvent.PageFinished -> HybridPaywallUiEvent.OnPageFinished
        HybridPaywallWebViewClientEvent.SwitchedToAddressData -> HybridPaywallUiEvent.OnSwitchedToAddressData
        HybridPaywallWebViewClientEvent.BackToMobile -> HybridPaywallUiEvent.OnNavigateUp
        is HybridPaywallWebViewClientEvent.OpenMailApp -> HybridPaywallUiEvent.OnOpenMailClicked(mailTo)
        is HybridPaywallWebViewClientEvent.OpenTelvivia -> HybridPaywallUiEvent.OnTelviviaLinkClicked(telviviaDeeplink)
        HybridPaywallWebViewClientEvent.LoadBackBox, HybridPaywallWebViewClientEvent.NoOp -> null
    }

    private fun handleEffect(effect: HybridPaywallEffect) {
        when (effect) {
            HybridPaywallEffect.Close -> requireActivity().finish()
            is HybridPaywallEffect.OpenMail ->
                startActivity(EmailIntentBuilder(IntentProvider(), IntentUtils()).createEmailIntent(effect.emailAddress))
            is HybridPaywallEffect.OpenUrl -> startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(effect.url)))
            // The external payment app (Telvivia) and the alternative-billing token are not in the build.
            is HybridPaywallEffect.TelviviaLink, HybridPaywallEffect.TelviviaFailed, is HybridPaywallEffect.TransactionToken -> Unit
        }
    }
}
