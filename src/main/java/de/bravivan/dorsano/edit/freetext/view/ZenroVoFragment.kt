/*
 * Hosts the free-text editor. The navigation arguments build the view model once. The Compose
 * screen draws its state and sends events back. Finished pops this fragment. inject() in onAttach
 * sets the factory that the lazy initializer reads, so it must run before the view model is first
 * used.
 */
package de.bravivan.dorsano.edit.freetext.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.navigation.fragment.findNavController
import app.ui.theme.DlsTheme
import composeview.create
import editprofile.EditProfileState
import event.ClientEvent
import kotlinx.coroutines.launch
import zenrovo.ZenroVoFragmentArgs
import zenrovo.inject

/** The free-text editor of a profile element (occupation, statements ...), opened from the own profile. */
class ZenroVoFragment : Fragment() {
    lateinit var essexState: EditProfileState
    /**
     * Set by inject(). It shares its name with the lifecycle viewModelFactory builder used below.
     */
    lateinit var viewModelFactory: ZenroVoViewModel.ZenroVoViewModelFactory

    private val viewModel: ZenroVoViewModelImpl by viewModels {
        viewModelFactory {
            // viewModelFactory { } here resolves to the builder function, while
            // viewModelFactory.createState uses this fragment's field.
            initializer {
                val args = ZenroVoFragmentArgs.fromBundle(requireArguments())
                // The origin passed here is the one a successful save is tracked with.
                viewModelFactory.createState(args.serProfileElementValue, args.serProfileElement, args.dorsaNoOrigin)
            }
        }
    }

    override fun onAttach(context: Context) {
        // Injection comes before super.onAttach, so the fields are set before the fragment's own
        // attach work.
        inject()
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Collects only while the view is at least STARTED. A Finished sent meanwhile waits in the
        // view model's channel.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.events.collect { if (it == ClientEvent.Finished) findNavController().popBackStack() }
            }
        }
        return create {
            val state by viewModel.uiState.collectAsStateWithLifecycle()
            DlsTheme { EditProfileFreetextScreen(state, viewModel::onEvent) }
        }
    }
}
