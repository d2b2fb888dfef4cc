/*
 * Shows the report form in Compose and connects it to ReportProfileViewModel. The injector fills
 * viewModelFactory in onAttach. The ViewModel is built lazily from that factory and the params
 * argument, and its uiState drives the reason row, the description, the error and the send button.
 * Taps go back as ReportUiEvents, and the ViewModel answers with navigation events that either
 * open the reason selection or close the whole graph. The chosen reason comes back from
 * ReasonSelectionFragment as a fragment result under its RESULT_KEY and is passed on as
 * ReasonSelected.
 */
package de.bravivan.profilereport.view.dsa

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.navigation.fragment.findNavController
import app.ui.theme.DlsTheme
import de.bravivan.profilereport.view.dsa.reasonselection.ReasonSelectionFragment
import de.bravivan.profilereport.view.model.ReportProfileParams
import fragmentextensions.argument
import injection.InjectorProvider
import kotlinx.coroutines.launch
import reportgraph.R

/**
 * The start of the report graph: the reason (chosen on the reason selection), a description and
 * the send button. Its dependencies come from the application's injector.
 */
class ReportProfileFragment : Fragment() {

    /**
     * Set by inject(this) in onAttach. The viewModels factory lambda reads this field, so
     * accessing viewModel before injection throws UninitializedPropertyAccessException.
     */
    lateinit var viewModelFactory: ReportProfileViewModel.Factory

    /**
     * Read through the argument delegate under the key "params", which is the name that navigation
     * to this screen must use.
     */
    private val params: ReportProfileParams by argument("params")

    /**
     * The ViewModel is created on first access and kept in this fragment's ViewModelStore, so
     * create(params) runs once and the form survives configuration changes.
     */
    private val viewModel: ReportProfileViewModel by viewModels {
        viewModelFactory { initializer { viewModelFactory.create(params) } }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val provider = context.applicationContext
        // Fails fast with an IllegalStateException that names the application class when that
        // class cannot supply an injector.
        check(provider is InjectorProvider) {
            "${provider.javaClass.simpleName} does not implement ${InjectorProvider::class.java.simpleName}"
        }
        provider.injector().inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate, so it is tied to the fragment's lifecycle rather than the
        // view's. A result is delivered once the fragment is at least STARTED, and a bundle
        // without a name gives null and is ignored.
        setFragmentResultListener(ReasonSelectionFragment.RESULT_KEY) { _, bundle ->
            ReasonSelectionFragment.reasonOf(bundle)?.let { viewModel.onEvent(ReportUiEvent.ReasonSelected(it)) }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            // Disposes the composition together with the view, which is destroyed while the reason
            // selection is on top and rebuilt on return.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
            setContent {
                DlsTheme {
                    // Collects only while the lifecycle is at least STARTED, and every new uiState
                    // recomposes the form.
                    val state by viewModel.uiState.collectAsStateWithLifecycle()
                    Column(Modifier.padding(16.dp)) {
                        Text(stringResource(R.string.report_profile_title))
                        // The whole row is the tap target. The ViewModel turns ReasonClicked into
                        // OpenReasonSelection, so this row never navigates by itself.
                        Column(
                            Modifier
                                .fillMaxWidth()
                                .clickable { viewModel.onEvent(ReportUiEvent.ReasonClicked) }
                                .padding(vertical = 12.dp),
                        ) {
                            Text(stringResource(R.string.report_profile_reason))
                            // While no reason is chosen, reason is null and the placeholder text
                            // is shown.
                            Text(state.reason?.translation ?: stringResource(R.string.report_profile_reason_placeholder))
                        }
                        // The field is controlled: each keystroke goes through the ViewModel and
                        // returns as state.description, so the text changes only once uiState
                        // updates.
                        OutlinedTextField(
                            value = state.description,
                            onValueChange = { viewModel.onEvent(ReportUiEvent.DescriptionChanged(it)) },
                            label = { Text(stringResource(R.string.report_profile_description)) },
                            modifier = Modifier.fillMaxWidth(),
                        )
                        // hasError is set when sending fails and cleared when the next send
                        // starts.
                        if (state.hasError) {
                            Text(stringResource(R.string.report_profile_error))
                        }
                        // Whether the button is enabled comes entirely from
                        // ReportUiState.isSendEnabled.
                        Button(onClick = { viewModel.onEvent(ReportUiEvent.Send) }, enabled = state.isSendEnabled) {
                            Text(stringResource(R.string.report_profile_send))
                        }
                    }
                }
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled below STARTED and restarted above it. Events wait in the
            // buffered channel meanwhile, so navigation happens only while the fragment is
            // started.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.navigationEvents.collect { event ->
                    when (event) {
                        ReportProfileViewModel.NavigationEvent.OpenReasonSelection ->
                            findNavController().navigate(R.id.actionReportProfileToReasonSelection)
                        ReportProfileViewModel.NavigationEvent.Close -> {
                            // The report activity (ReportProfileActivity) closes on this result.
                            requireActivity().supportFragmentManager.setFragmentResult("PROFILE_SUCCESS", Bundle())
                            // The inclusive pop of report_graph removes this form and everything
                            // above it from the back stack.
                            findNavController().popBackStack(R.id.report_graph, true)
                        }
                    }
                }
            }
        }
    }
}
