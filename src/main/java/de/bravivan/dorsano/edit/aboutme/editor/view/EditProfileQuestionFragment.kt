/*
 * Shows the answer editor of one about-me question on the shared free-text screen. The question
 * comes from the navigation arguments, the screen's events are translated into question events for
 * the view model, and an Exit event from the view model pops the back stack.
 */
package de.bravivan.dorsano.edit.aboutme.editor.view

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
import de.bravivan.dorsano.edit.aboutme.editor.view.model.EditProfileQuestionUiEvent
import de.bravivan.dorsano.edit.freetext.view.EditProfileFreetextScreen
import de.bravivan.dorsano.edit.freetext.view.model.ZenroVoUiEvent
import editprofile.EditProfileState
import editprofile.args.EditProfileQuestionFragmentArgs
import editprofile.args.inject
import kotlinx.coroutines.launch
import navigation.NavigationEvent

/** The editor of the answer to one about-me question, on the free-text editor's screen. */
class EditProfileQuestionFragment : Fragment() {
    lateinit var essexState: EditProfileState
    lateinit var viewModelFactory: EditProfileQuestionViewModel.EditProfileQuestionViewModelFactory

    /**
     * Created on first access, which happens in onCreateView; the initializer reads the question
     * from the arguments and needs viewModelFactory to be set by then.
     */
    private val viewModel: EditProfileQuestionViewModel by viewModels {
        viewModelFactory {
            initializer {
                viewModelFactory.createState(EditProfileQuestionFragmentArgs.fromBundle(requireArguments()).profileQuestion)
            }
        }
    }

    /**
     * Injection comes before anything reads the lateinit fields, since the first read is in
     * onCreateView, after onAttach.
     */
    override fun onAttach(context: Context) {
        inject()
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Collects only while the view is at least STARTED and starts again on each start;
        // navigation events other than Exit are ignored.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.events.collect { if (it == NavigationEvent.Exit) findNavController().popBackStack() }
            }
        }
        return create {
            val state by viewModel.uiStateFlow.collectAsStateWithLifecycle()
            DlsTheme { EditProfileFreetextScreen(state) { viewModel.onEvent(it.toQuestionEvent()) } }
        }
    }

    /**
     * Maps each event one to one; because this when is exhaustive, a new ZenroVoUiEvent subtype
     * will not compile here until it is mapped.
     */
    private fun ZenroVoUiEvent.toQuestionEvent(): EditProfileQuestionUiEvent = when (this) {
        is ZenroVoUiEvent.UpdateAnswer -> EditProfileQuestionUiEvent.UpdateAnswer(input)
        ZenroVoUiEvent.SaveAnswer -> EditProfileQuestionUiEvent.SaveAnswer
        ZenroVoUiEvent.RetrySubmission -> EditProfileQuestionUiEvent.RetrySubmission
        ZenroVoUiEvent.DismissOverlay -> EditProfileQuestionUiEvent.DismissOverlay
        ZenroVoUiEvent.NavigateUp -> EditProfileQuestionUiEvent.NavigateUp
    }
}
