/*
 * Compose host for the in-app paywall. onAttach injects both factories before calling
 * super.onAttach. The view model is created on first read through a ViewModelProvider whose
 * factory asks productViewProvider, so injection must come before that read. onViewCreated builds
 * the purchase handler, collects the view model's actions while the view is at least STARTED, and
 * reports the visit.
 */
package de.bravivan.paywall.inapppurchase.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.purchase.ui.PurchaseActionHandlerFactory
import de.bravivan.contract.paywall.model.PaywallProductTarget
import kotlinx.coroutines.launch
import paywall.IapPaywallFragmentComponentHolder
import paywall2.PaywallProductViewProvider
import paywall3.IapPaywallScreen

/**
 * The paywall's in-app purchase page (`paywall_graph`'s `iapPaywallFragment`). Member-injected by
 * `paywall.IapPaywallFragmentComponent` (fields as `paywall2.IapPaywallFragmentMembersInjector` writes them);
 * shows `paywall3.IapPaywallScreen` over the view model the product view provider builds for the target
 * the entry point passes (`paywallTarget`), and hands the view model's actions to the purchase handler.
 */
class IapPaywallFragment : Fragment() {

    lateinit var purchaseActionHandlerFactory: PurchaseActionHandlerFactory

    lateinit var productViewProvider: PaywallProductViewProvider

    /**
     * The anonymous factory ignores modelClass and casts whatever the provider returns.
     * ViewModelProvider calls it only when the store has no IapPaywallViewModel yet, so the
     * instance survives configuration changes.
     */
    private val viewModel: IapPaywallViewModel by lazy {
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                productViewProvider.createProductView(paywallTarget()) as T
        })[IapPaywallViewModel::class.java]
    }

    override fun onAttach(context: Context) {
        (context.applicationContext as IapPaywallFragmentComponentHolder).getIapPaywallFragmentComponent()
            .injectIapPaywallFragment(this)
        super.onAttach(context)
    }

    /**
     * Falls back to PREMIUM when the arguments are missing, the key is absent, or the value is not
     * a PaywallProductTarget.
     */
    @Suppress("DEPRECATION")
    private fun paywallTarget(): PaywallProductTarget =
        arguments?.getSerializable("paywallTarget") as? PaywallProductTarget ?: PaywallProductTarget.PREMIUM

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setContent { IapPaywallScreen(viewModel) }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val handler = purchaseActionHandlerFactory.createActionHandler(requireActivity(), parentFragmentManager)
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and starts a fresh collect when
            // it returns.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.eventFlow.collect { handler.handle(it) }
            }
        }
        // Called on every view creation, so a recreated view reports the visit again.
        viewModel.onPaywallVisited()
    }
}
