/*
 * Hosts the highlight text editor as a Compose screen. The Application provides the view model
 * factory in onAttach. The view model is built lazily from the required navigation arguments and a
 * SavedStateHandle created from the fragment's creation extras. While the view is at least
 * started, every side effect the view model emits pops the back stack. The screen renders
 * getUiState and sends its events to sendUiEvent.
 */
package de.bravivan.dorsano.lifestyle.highlights.usergenerated.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.core.os.BundleCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.navigation.fragment.findNavController
import app.ui.theme.DlsTheme
import composeview.create
import de.bravivan.dorsano.contract.view.model.ValvoNoEditorNavigationArgs
import editprofile.lifestyle.compose.ValvoNoEditorScreen
import kotlinx.coroutines.launch
import navigation.ValvoNoNavigationEvent

/**
 * The highlight text editor, opened from the own profile with its highlights. It closes when the
 * texts are saved or the changes dropped.
 */
class ValvoNoEditorFragment : Fragment() {
    /**
     * Set in onAttach; the lazy viewModel must not be read before then.
     */
    lateinit var viewModelFactory: ValvoNoEditorViewModelFactory

    private val viewModel: ValvoNoEditorViewModel by viewModels {
        viewModelFactory {
            initializer {
                // requireNotNull throws IllegalArgumentException when the args parcel is missing,
                // so the editor cannot open without its arguments; the SavedStateHandle gives the
                // view model state that survives process recreation.
                viewModelFactory.create(
                    requireNotNull(BundleCompat.getParcelable(requireArguments(), "args", ValvoNoEditorNavigationArgs::class.java)),
                    createSavedStateHandle(),
                )
            }
        }
    }

    override fun onAttach(context: Context) {
        // Throws ClassCastException unless the Application implements
        // ValvoNoEditorViewModelFactoryProvider.
        viewModelFactory = (context.applicationContext as ValvoNoEditorViewModelFactoryProvider).valvoNoEditorViewModelFactory()
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled on stop and restarted on start, so no pop is attempted while
            // the fragment is in the background.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.sideEffects.collect { event ->
                    when (event) {
                        // The highlight picker that Submitted opens is not in this build; the
                        // editor offers no entry to it, so every event closes the editor.
                        ValvoNoNavigationEvent.Close, ValvoNoNavigationEvent.Discard, is ValvoNoNavigationEvent.Submitted ->
                            findNavController().popBackStack()
                    }
                }
            }
        }
        return create {
            // The state is collected with the view's lifecycle, so updates pause while the view is
            // stopped.
            val uiState by viewModel.getUiState().collectAsStateWithLifecycle()
            DlsTheme { ValvoNoEditorScreen(uiState, viewModel::sendUiEvent) }
        }
    }
}

/** Creates the editor's view model for the highlights it opens with. */
fun interface ValvoNoEditorViewModelFactory {
    fun create(args: ValvoNoEditorNavigationArgs, savedStateHandle: SavedStateHandle): ValvoNoEditorViewModel
}

/** Implemented by the Application: hands the highlight text editor its view models. */
interface ValvoNoEditorViewModelFactoryProvider {
    fun valvoNoEditorViewModelFactory(): ValvoNoEditorViewModelFactory
}
