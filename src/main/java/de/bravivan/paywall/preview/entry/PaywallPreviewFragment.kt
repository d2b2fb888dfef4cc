/*
 * Shows a data-bound paywall preview screen and turns its view model's navigation events into
 * navigation actions. In onAttach the fragment asks the application-level ComponentProvider to
 * inject the view model factory. onCreateView then creates the view model lazily through that
 * factory, binds it to the layout and observes its events for the lifetime of the view.
 */
package de.bravivan.paywall.preview.entry

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import databinding.PaywallPreviewBinding
import injection.ComponentProvider
import navigation.navigateTo
import preview.PaywallViewModelFactory
import javax.inject.Inject

class PaywallPreviewFragment : Fragment() {

    @Inject
    lateinit var viewModelFactory: PaywallViewModelFactory

    /**
     * The factory lambda reads the lateinit field on first access, so the view model must not be
     * touched before onAttach has injected it.
     */
    private val viewModel: PaywallPreviewViewModel by viewModels { viewModelFactory }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The application must provide the component that injects this fragment
        val applicationContext = requireContext().applicationContext
        val provider = applicationContext.applicationContext
        // Fails fast with an IllegalStateException naming the classes when the context does not
        // implement the interface.
        check(provider is ComponentProvider) {
            "${provider.javaClass.simpleName} does not implement ${ComponentProvider::class.java.simpleName} required by ${applicationContext.javaClass.simpleName}"
        }
        provider
            .paywallPreviewComponent()
            .inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = PaywallPreviewBinding.inflate(inflater, container, false)
        viewModel.events.observe(viewLifecycleOwner) { event ->
            if (event is PaywallPreviewViewModel.Event.NavigateToFirst) {
                findNavController().navigateTo(PaywallPreviewFragmentDirections.toFirst())
            }

            if (event is PaywallPreviewViewModel.Event.NavigateToSecond) {
                findNavController().navigateTo(PaywallPreviewFragmentDirections.toSecond())
            }
        }
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }
}
