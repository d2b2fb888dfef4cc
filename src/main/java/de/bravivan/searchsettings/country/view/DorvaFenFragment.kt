/*
 * Hosts the country settings Compose screen and builds its view model from an injected factory.
 * Whenever the screen is left, it tells the parent fragment manager through the "regionRequest"
 * result. Injection in onAttach must run before the view model is first read in onCreateView. The
 * screen's back action and the system back button both send the result before navigating back.
 */
package de.bravivan.searchsettings.country.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.compose.runtime.remember
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.navigation.fragment.findNavController
import compose.createComposeView as composeView
import app.logout.SearchSettingsComponentProvider
import fragment.FragmentArgs
import screen.CountrySettingsScreen
import app.ui.theme.DlsTheme

class DorvaFenFragment : Fragment() {

    /**
     * Set by the component's inject call in onAttach; reading it before then throws.
     */
    lateinit var viewModelFactory: DorvaFenViewModel.Factory

    /**
     * Posts an empty Bundle under the "regionRequest" key, so a listener registered on the parent
     * fragment manager for that key only learns that the screen closed.
     */
    private fun close() {
        parentFragmentManager.setFragmentResult("regionRequest", Bundle())
    }

    /**
     * Created lazily on first access inside the composition, by which time onAttach has already
     * injected the lateinit factory.
     */
    private val viewModel: DorvaFenViewModel by viewModels {
        viewModelFactory {
            initializer {
                createSavedStateHandle()
                viewModelFactory.create()
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (requireActivity().application as SearchSettingsComponentProvider).searchSettingsComponent().inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = composeView {
        val navController = findNavController()
        DlsTheme {
            CountrySettingsScreen(
                viewModel = viewModel,
                navigateBack = remember(this@DorvaFenFragment, navController) {
                    { close(); navController.popBackStack() }
                },
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        FragmentArgs.bind(this)
        // Report the result to the parent, then hand the back press on to the remaining callbacks
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            close()
            // Without removing this callback first, the re-dispatched back press would reach it
            // again and recurse.
            remove()
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
    }
}
