/*
 * Declares what the multiple-choice fragment needs from its view model: a state stream to render,
 * a one-off event stream it watches for Finished, and onEvent for screen input. The nested factory
 * builds one from the element's value description, the member's stored element and the tracking
 * origin.
 */
package de.bravivan.dorsano.edit.multichoice.view

import de.bravivan.dorsano.core.domain.model.ProfileElement
import de.bravivan.dorsano.edit.multichoice.view.model.EditProfileMultiChoiceUiEvent
import de.bravivan.dorsano.edit.multichoice.view.model.EditProfileMultiChoiceUiState
import de.bravivan.dorsano.shared.domain.model.EditProfileElementTrackingOrigin
import de.bravivan.elementvalues.contract.domain.model.ProfileElementValue
import event.ClientEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

interface EditProfileMultiChoiceViewModel {
    val uiState: StateFlow<EditProfileMultiChoiceUiState>
    val events: Flow<ClientEvent>

    fun onEvent(event: EditProfileMultiChoiceUiEvent)

    interface EditProfileMultiChoiceViewModelFactory {
        fun createState(
            singleChoice: ProfileElementValue,
            questionElement: ProfileElement,
            trackingOrigin: EditProfileElementTrackingOrigin,
        ): EditProfileMultiChoiceViewModel
    }
}
