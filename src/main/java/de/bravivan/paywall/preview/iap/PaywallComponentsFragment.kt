/*
 * Hosts the Compose paywall components screen inside a fragment and reacts to the view model's
 * one-off events with dialogs and a toast. onAttach injects the view model factory from the
 * application's ComponentProvider. onCreateView builds a ComposeView that draws
 * PaywallComponentsScreen inside PaywallScaffold, and onViewCreated starts collecting the event
 * flow. Collection is tied to the view lifecycle and runs only while that lifecycle is at least
 * STARTED.
 */
package de.bravivan.paywall.preview.iap

import screen.PaywallComponentsScreen
import theme.PaywallScaffold
import paywall.PaywallViewModel as ProductInformationDialog
import paywall.PaywallProductsPresenter as ProductPurchaseInformationDialog
import event.PaywallComponentEvent
import injection.ComponentProvider
import components.PaywallComponentsViewModel
import components.PaywallComponentsViewModelFactory
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import javax.inject.Inject

class PaywallComponentsFragment : Fragment() {

    @Inject
    lateinit var viewModelFactory: PaywallComponentsViewModelFactory

    private val viewModel: PaywallComponentsViewModel by viewModels { viewModelFactory }

    /**
     * Must be called only after the view exists, because it uses viewLifecycleOwner, which throws
     * before onCreateView has returned a view.
     */
    private fun setupObserver() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Cancels collection when the view drops below STARTED and restarts it on the next
            // start, so dialogs are not shown while the fragment is stopped.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.eventFlow.collectLatest { event ->
                    if (event is PaywallComponentEvent.ProductInformation) {
                        ProductInformationDialog().show(childFragmentManager, "productInformationDialog")
                    }
                    if (event is PaywallComponentEvent.ProductPurchaseInformation) {
                        ProductPurchaseInformationDialog().show(childFragmentManager, "productPurchaseInformation")
                    }
                    // Runs for every event, including the two that also open a dialog.
                    Toast.makeText(requireContext(), "Navigation Action triggered", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The application must provide the component that injects this fragment
        val applicationContext = requireContext().applicationContext
        val provider = applicationContext.applicationContext
        // Throws an IllegalStateException naming the classes when the context does not implement
        // the interface.
        check(provider is ComponentProvider) {
            "${provider.javaClass.simpleName} does not implement ${ComponentProvider::class.java.simpleName} required by ${applicationContext.javaClass.simpleName}"
        }
        provider
            .paywallPreviewComponent()
            .inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            setContent {
                PaywallScaffold {
                    PaywallComponentsScreen(viewModel)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupObserver()
    }
}
