/*
 * Shows the layer as a Compose dialog and reports the member's choice as a fragment result.
 * onAttach fetches the visited use case from the application. The view model is then built from
 * the argument strings and that use case. A collector running while STARTED turns each emitted
 * result into a fragment result followed by dismissal. A cancel by back press or outside tap is
 * passed to the view model as a close click.
 */
package yourchoice

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.yourchoice.compose.YourChoiceDialogScreen
import app.yourchoice.viewmodel.YourChoiceDialogViewModel
import de.bravivan.core.android.model.PaywallOrigin
import de.bravivan.yourchoicelayer.yourchoicelayer.domain.usecase.SetYourChoiceVisitedUseCase
import de.bravivan.yourchoicelayer.yourchoicelayer.view.model.YourChoiceDialogUiEvent
import de.bravivan.yourchoicelayer.yourchoicelayer.view.model.YourChoiceDialogUiState
import kotlinx.coroutines.launch

/**
 * Hosts the "your choice" layer. The chosen paywall target goes back to the fragment manager it
 * was shown on, under [REQUEST_KEY] and [PAYWALL_TARGET_KEY].
 */
class YourChoiceDialogFragment : DialogFragment() {

    private lateinit var setYourChoiceVisited: SetYourChoiceVisitedUseCase

    /**
     * Built lazily on first read from the Compose content, after onAttach has set
     * setYourChoiceVisited.
     */
    private val viewModel: YourChoiceDialogViewModel by viewModels {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // requireArguments throws if the fragment has no arguments, which
                // YourChoiceLayerDialogLauncher always sets. A missing string becomes empty text
                // rather than null.
                val arguments = requireArguments()
                return YourChoiceDialogViewModel(
                    YourChoiceDialogUiState.Content(
                        title = arguments.getString(ARG_TITLE).orEmpty(),
                        discountPrefix = arguments.getString(ARG_DISCOUNT_PREFIX).orEmpty(),
                        discountPostfix = arguments.getString(ARG_DISCOUNT_POSTFIX).orEmpty()
                    ),
                    setYourChoiceVisited
                ) as T
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val application = context.applicationContext
        // Fails with an IllegalStateException naming the application class when it lacks
        // YourChoiceComponentProvider.
        setYourChoiceVisited = (application as? YourChoiceComponentProvider)?.getSetYourChoiceVisitedUseCase()
            ?: error("${application::class.java.simpleName} does not implement ${YourChoiceComponentProvider::class.java.simpleName}")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            // The screen reads and drives the view model directly; results return only through the
            // collector below.
            setContent { YourChoiceDialogScreen(viewModel) }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops below STARTED and resumes on return, so no result is sent while the
            // dialog is stopped.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // A null target still dismisses but sends no result, so listeners hear only real
                // choices.
                viewModel.results.collect { target ->
                    if (target != null) {
                        // The origin is copied from the arguments unchanged, and is null when it
                        // is absent there.
                        parentFragmentManager.setFragmentResult(
                            REQUEST_KEY,
                            bundleOf(PAYWALL_TARGET_KEY to target, PAYWALL_ORIGIN_KEY to requireArguments().getParcelable<PaywallOrigin>(PAYWALL_ORIGIN_KEY))
                        )
                    }
                    // The state-loss variant does not throw if the result arrives after the host's
                    // state was saved.
                    dismissAllowingStateLoss()
                }
            }
        }
    }

    override fun onCancel(dialog: android.content.DialogInterface) {
        // Back presses and outside taps end here, so forwarding them makes them behave like the
        // close button.
        viewModel.handleUiEvent(YourChoiceDialogUiEvent.OnCloseClicked)
        super.onCancel(dialog)
    }

    companion object {
        /**
         * The launcher looks the dialog up by this tag to keep a second one from opening.
         */
        const val TAG = "YOUR_CHOICE_LAYER"
        /**
         * Listeners on the parent fragment manager register under this key to receive the chosen
         * target.
         */
        const val REQUEST_KEY = "YOUR_CHOICE_LAYER_REQUEST_KEY"
        const val PAYWALL_TARGET_KEY = "PAYWALL_TARGET_KEY"
        /** The paywall origin of the layer's params, handed back with the target (the profile opens the paywall for it). */
        const val PAYWALL_ORIGIN_KEY = "PAYWALL_ORIGIN_KEY"
        /**
         * Argument keys that the launcher writes and the view model factory reads.
         */
        const val ARG_TITLE = "title"
        const val ARG_DISCOUNT_PREFIX = "discountPrefix"
        const val ARG_DISCOUNT_POSTFIX = "discountPostfix"
    }
}
