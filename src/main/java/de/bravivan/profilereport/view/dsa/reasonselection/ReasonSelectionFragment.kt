/*
 * Hosts ReasonSelectionScreen in Compose and turns its ViewModel's navigation events into fragment
 * results and back navigation. Save stores the chosen reason's name and translation in a Bundle
 * under RESULT_KEY, and ReportProfileFragment reads it back with reasonOf. Both Save and Back then
 * pop this screen.
 */
package de.bravivan.profilereport.view.dsa.reasonselection

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.navigation.fragment.findNavController
import de.bravivan.profilereport.view.dsa.reasonselection.model.ReasonListItem
import injection.InjectorProvider
import kotlinx.coroutines.launch
import profilereport.reasonselection.ReasonSelectionScreen

/**
 * The violation categories with their reasons (ReasonSelectionScreen); saving hands the chosen reason back to the report
 * form under [RESULT_KEY]. Its dependencies come from the application's injector.
 */
class ReasonSelectionFragment : Fragment() {

    /**
     * Assigned by inject(this) in onAttach. The viewModels factory calls it only once, on first
     * access to viewModel.
     */
    lateinit var viewModelFactory: () -> ReasonSelectionViewModel

    private val viewModel: ReasonSelectionViewModel by viewModels {
        viewModelFactory { initializer { viewModelFactory() } }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val provider = context.applicationContext
        check(provider is InjectorProvider) {
            "${provider.javaClass.simpleName} does not implement ${InjectorProvider::class.java.simpleName}"
        }
        provider.injector().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
            setContent {
                ReasonSelectionScreen(viewModel)
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            // Collects only while STARTED; buffered events wait in the ViewModel's channel until
            // then.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.navigationEvents.collect { event ->
                    if (event is ReasonSelectionViewModel.NavigationEvent.Save) {
                        // Set before popping, so the result is already in the fragment manager
                        // when the report form is back and STARTED.
                        setFragmentResult(RESULT_KEY, bundleOf(KEY_NAME to event.reason.name, KEY_TRANSLATION to event.reason.translation))
                    }
                    // Runs for every event, so Back pops without setting a result and the form
                    // keeps its previous reason.
                    findNavController().popBackStack()
                }
            }
        }
    }

    companion object {
        /**
         * The key that ReportProfileFragment listens on; both sides must use this constant.
         */
        const val RESULT_KEY = "REASON_SELECTION_RESULT"
        private const val KEY_NAME = "name"
        private const val KEY_TRANSLATION = "translation"

        /** The reason handed back under [RESULT_KEY]. */
        fun reasonOf(bundle: Bundle): ReasonListItem? {
            // A bundle without a name gives null, which ReportProfileFragment ignores. A missing
            // translation still gives a reason, with empty text.
            val name = bundle.getString(KEY_NAME) ?: return null
            return ReasonListItem(name, bundle.getString(KEY_TRANSLATION).orEmpty())
        }
    }
}
