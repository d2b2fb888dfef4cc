/*
 * Dialog fragment that only hosts Compose content. onAttach injects the view-model factory, and
 * the view model is then built lazily for the partner in the arguments. The composition watches
 * its state and dismisses the fragment once the state is Done or DoneWithError.
 */
package communication.primer

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import app.ui.theme.DlsTheme
import de.bravivan.communicationprimer.view.model.CommunicationPrimerUiState
import i60.ChatComponentProvider

/**
 * Hosts [CommunicationPrimerBottomSheet] (which opens its own sheet window) for the partner under
 * [KEY_PARTNER]; it closes itself when the primer is done. Injected from the chat graph.
 */
class CommunicationPrimerSheetFragment : DialogFragment() {

    /**
     * Set by inject in onAttach; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var viewModelFactory: (partnerChiffre: String) -> CommunicationPrimerViewModel

    private val viewModel: CommunicationPrimerViewModel by viewModels {
        // The initializer runs once per view-model store, so a configuration change keeps the same
        // view model; the !! fails if the fragment wasn't made by newInstance.
        viewModelFactory { initializer { viewModelFactory(requireArguments().getString(KEY_PARTNER)!!) } }
    }

    /**
     * The application must implement ChatComponentProvider, otherwise the cast throws.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (context.applicationContext as ChatComponentProvider).chatComponent().inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // STYLE_NO_FRAME with theme 0 keeps the dialog itself bare.
        setStyle(STYLE_NO_FRAME, 0)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            // Disposes the composition with the view lifecycle, not the fragment's, so a recreated
            // view starts fresh.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
            setContent {
                DlsTheme {
                    val state by viewModel.uiState.collectAsStateWithLifecycle()
                    val done = state is CommunicationPrimerUiState.Done || state is CommunicationPrimerUiState.DoneWithError
                    // Keyed on done, so the effect reruns when done flips;
                    // dismissAllowingStateLoss works even after the state was saved.
                    LaunchedEffect(done) { if (done) dismissAllowingStateLoss() }
                    // Once done, the sheet leaves the composition before the dismiss runs.
                    if (!done) CommunicationPrimerBottomSheet(state.htmlContent, state.bottomSheetFlags, viewModel::onUiEvent)
                }
            }
        }

    companion object {
        const val TAG = "CommunicationPrimerSheet"
        private const val KEY_PARTNER = "partnerChiffre"

        fun newInstance(partnerChiffre: String) = CommunicationPrimerSheetFragment().apply {
            arguments = bundleOf(KEY_PARTNER to partnerChiffre)
        }
    }
}
