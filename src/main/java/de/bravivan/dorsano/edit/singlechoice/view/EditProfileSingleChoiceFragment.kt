/*
 * Hosts the single-choice editor. On attach it asks the application for its component factory and
 * injects itself, then builds the view model lazily from the navigation arguments. The view
 * renders the view model's state in Compose and pops the back stack when a Finished event arrives.
 */
package de.bravivan.dorsano.edit.singlechoice.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.navigation.fragment.findNavController
import app.ui.theme.DlsTheme
import composeview.create
import de.bravivan.app.di.component.EditProfileSingleChoiceFragmentComponentFactoryProvider
import event.ClientEvent
import kotlinx.coroutines.launch
import singlechoice.EditProfileSingleChoiceState
import zenrovo.ZenroVoFragmentArgs

/** The editor of a single-choice profile element (smoking, marital status ...), opened from the own profile. */
class EditProfileSingleChoiceFragment : Fragment() {
    lateinit var essexState: EditProfileSingleChoiceState
    lateinit var viewModelFactory: EditProfileSingleChoiceViewModel.EditProfileSingleChoiceViewModelFactory

    private val viewModel: EditProfileSingleChoiceViewModelImpl by viewModels {
        viewModelFactory {
            initializer {
                // The questionnaire routes hand every choice editor the same arguments as the free-text one.
                val args = ZenroVoFragmentArgs.fromBundle(requireArguments())
                // The factory must return an EditProfileSingleChoiceViewModelImpl, or the cast
                // throws. The initializer only runs when no view model is stored yet, so rotation
                // keeps the current selection.
                viewModelFactory.createState(args.serProfileElementValue, args.serProfileElement, args.dorsaNoOrigin) as ViewModel
                    as EditProfileSingleChoiceViewModelImpl
            }
        }
    }

    /**
     * The application must implement the provider interface, or the cast throws
     * ClassCastException. Injection comes before super.onAttach so the lateinit fields are set
     * first.
     */
    override fun onAttach(context: Context) {
        (requireContext().applicationContext as EditProfileSingleChoiceFragmentComponentFactoryProvider)
            .editProfileSingleChoiceFragmentComponentFactory().create().inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewLifecycleOwner.lifecycleScope.launch {
            // Runs only while the view is started and is cancelled with the view. A Finished sent
            // while the view is stopped stays buffered and pops the editor once the view starts
            // again.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.events.collect { if (it == ClientEvent.Finished) findNavController().popBackStack() }
            }
        }
        return create {
            val state by viewModel.uiState.collectAsStateWithLifecycle()
            DlsTheme { EditProfileSingleChoiceScreen(state, viewModel::onEvent) }
        }
    }
}
