/*
 * Declares what the single-choice fragment needs from its view model: a state stream to render, a
 * one-off event stream it watches for Finished, and onEvent for screen input. The nested factory
 * builds one from the element's value description, the member's stored element and the tracking
 * origin.
 */
package de.bravivan.dorsano.edit.singlechoice.view

import de.bravivan.dorsano.core.domain.model.ProfileElement
import de.bravivan.dorsano.edit.singlechoice.view.model.EditProfileSingleChoiceUiEvent
import de.bravivan.dorsano.edit.singlechoice.view.model.EditProfileSingleChoiceUiState
import de.bravivan.dorsano.shared.domain.model.EditProfileElementTrackingOrigin
import de.bravivan.elementvalues.contract.domain.model.ProfileElementValue
import event.ClientEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

interface EditProfileSingleChoiceViewModel {
    val uiState: StateFlow<EditProfileSingleChoiceUiState>
    val events: Flow<ClientEvent>

    fun onEvent(event: EditProfileSingleChoiceUiEvent)

    interface EditProfileSingleChoiceViewModelFactory {
        fun createState(
            singleChoice: ProfileElementValue,
            questionElement: ProfileElement,
            trackingOrigin: EditProfileElementTrackingOrigin,
        ): EditProfileSingleChoiceViewModel
    }
}
