/*
 * Hosts the multiple-choice editor. It injects its dependencies, builds the view model from the
 * navigation arguments through the injected factory, renders the Compose screen from the view
 * model's state and pops the back stack when the view model reports Finished. Screen events go
 * straight to the view model's onEvent.
 */
package de.bravivan.dorsano.edit.multichoice.view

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
import event.ClientEvent
import kotlinx.coroutines.launch
import editprofile.EditProfileState
import editprofile.multichoice.compose.EditProfileMultiChoiceScreen
import editprofile.multichoice.inject
import zenrovo.ZenroVoFragmentArgs

/** The editor of a multiple-choice profile element (languages, pets, sport ...), opened from the own profile. */
class EditProfileMultiChoiceFragment : Fragment() {
    lateinit var essexState: EditProfileState
    lateinit var viewModelFactory: EditProfileMultiChoiceViewModel.EditProfileMultiChoiceViewModelFactory

    private val viewModel: EditProfileMultiChoiceViewModelImpl by viewModels {
        viewModelFactory {
            initializer {
                // The questionnaire routes hand every choice editor the same arguments as the free-text one.
                val args = ZenroVoFragmentArgs.fromBundle(requireArguments())
                // The factory must return an EditProfileMultiChoiceViewModelImpl, or the cast
                // throws ClassCastException. The initializer only runs when no view model is
                // stored yet, so a recreated fragment reuses the existing one and its selection.
                viewModelFactory.createState(args.serProfileElementValue, args.serProfileElement, args.dorsaNoOrigin) as ViewModel
                    as EditProfileMultiChoiceViewModelImpl
            }
        }
    }

    override fun onAttach(context: Context) {
        // Fills the lateinit fields before super.onAttach; the view model's initializer reads
        // viewModelFactory, so this must run before the view model is first used.
        inject()
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collects only while the view is at least started and is cancelled with the view, so
            // popBackStack never runs on a stopped view; events sent in between wait in the view
            // model's channel.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.events.collect { if (it == ClientEvent.Finished) findNavController().popBackStack() }
            }
        }
        return create {
            val state by viewModel.uiState.collectAsStateWithLifecycle()
            DlsTheme { EditProfileMultiChoiceScreen(state, viewModel::onEvent) }
        }
    }
}
