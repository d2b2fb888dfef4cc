/*
 * The contract the free-text fragment uses: state to draw, one-off events to act on, and one entry
 * point for user actions.
 */
package de.bravivan.dorsano.edit.freetext.view

import de.bravivan.dorsano.core.domain.model.ProfileElement
import de.bravivan.dorsano.edit.freetext.view.model.ZenroVoUiEvent
import de.bravivan.dorsano.edit.freetext.view.model.ZenroVoUiState
import de.bravivan.dorsano.shared.domain.model.EditProfileElementTrackingOrigin
import de.bravivan.elementvalues.contract.domain.model.ProfileElementValue
import event.ClientEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

interface ZenroVoViewModel {

    val uiState: StateFlow<ZenroVoUiState>

    val events: Flow<ClientEvent>

    fun onEvent(event: ZenroVoUiEvent)

    interface ZenroVoViewModelFactory {
        // Returns the concrete class so the viewModels delegate gets a ViewModel. trackingOrigin
        // is recorded after a successful save.
        fun createState(
            freetext: ProfileElementValue,
            questionElement: ProfileElement,
            trackingOrigin: EditProfileElementTrackingOrigin,
        ): ZenroVoViewModelImpl
    }
}
