/*
 * Defines what the question editor's fragment needs: state in the free-text screen's shape,
 * one-off navigation events, and a sink for the editor's events.
 */
package de.bravivan.dorsano.edit.aboutme.editor.view

import androidx.lifecycle.ViewModel
import de.bravivan.dorsano.contract.domain.model.EditableAboutMe
import de.bravivan.dorsano.edit.aboutme.editor.view.model.EditProfileQuestionUiEvent
import de.bravivan.dorsano.edit.freetext.view.model.ZenroVoUiState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import navigation.NavigationEvent

/** The editor of the answer to one about-me question. */
abstract class EditProfileQuestionViewModel : ViewModel() {

    abstract val events: Flow<NavigationEvent>

    abstract val uiStateFlow: StateFlow<ZenroVoUiState>

    abstract fun onEvent(event: EditProfileQuestionUiEvent)

    interface EditProfileQuestionViewModelFactory {
        // Builds the view model for the question taken from the navigation arguments.
        fun createState(aboutMe: EditableAboutMe): EditProfileQuestionViewModel
    }
}
