/*
 * Hosts a Compose screen for editing the lifestyle answers of one category and connects it to a
 * view model built by an injected factory. Injection runs in onAttach, before the viewModels
 * delegate is first read, because that delegate needs the factory. The view model's UI state
 * drives both the edit stack and a dialog rendered from the same state, and UI events from either
 * go back to the view model. Navigation events go to the injected navigator, and the view model is
 * initialized from the fragment arguments only after that observer is registered.
 */
package de.bravivan.dorsano.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import b80.ContentScaffold
import de.bravivan.dorsano.view.model.SelectedAnswers
import javax.inject.Inject
import si.HasFragmentInjector
import ti.LifestyleEditStackViewModel
import ti.LifestyleEditStackViewModelFactory
import fragmentextensions.argument
import ui.LifestyleEditStack
import vi.LifestyleEditDialogRenderer
import wi.LifestyleEditStackNavigator

class LifestyleEditStackFragment : Fragment() {
    // Read from the fragment arguments under the given keys
    private val lifestyleCategoryId: Long by argument("lifestyleCategoryId")
    private val selectedAnswers: SelectedAnswers by argument("selectedAnswers")

    @Inject
    lateinit var viewModelFactory: LifestyleEditStackViewModelFactory

    @Inject
    lateinit var navigator: LifestyleEditStackNavigator

    private val viewModel: LifestyleEditStackViewModel by viewModels { viewModelFactory }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val application = requireActivity().application
        // Fails at once with the application class name, rather than leaving the lateinit fields
        // unset until their first use.
        if (application !is HasFragmentInjector) {
            throw IllegalStateException(
                "${application.javaClass.simpleName} does not implement " +
                    "${HasFragmentInjector::class.java.simpleName} required by ${javaClass.simpleName}",
            )
        }
        application.fragmentInjector().inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ) = ComposeView(requireContext()).apply {
        // Ties disposal to the view lifecycle, so the composition ends when this view is destroyed
        // even while the fragment stays alive.
        setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner),
        )
        setContent {
            // Recomposes on each new state, and the stack and the dialog both read this one value.
            val uiState by viewModel.uiState.collectAsState()

            ContentScaffold {
                LifestyleEditStack(uiState) { uiEvent -> viewModel.onUiEvent(uiEvent) }
                uiState.dialog.Composable(LifestyleEditDialogRenderer()).invoke { uiEvent ->
                    viewModel.onUiEvent(uiEvent)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view lifecycle owner delivers events only while the view is at least started and
        // drops the observer with the view.
        viewModel.navigationEvents().observe(viewLifecycleOwner) { event ->
            navigator.handleNavigation(event, requireActivity())
        }
        // Runs on every view creation, including when a view is recreated for the same view model.
        viewModel.initialize(lifestyleCategoryId, selectedAnswers)
    }
}
