/*
 * The contract between the education fragment and its view model: state to draw, one-off events to
 * act on, and one entry point for user actions.
 */
package de.bravivan.dorsano.edit.education.view

import de.bravivan.dorsano.core.domain.model.ProfileElement
import de.bravivan.dorsano.edit.education.view.model.EducationUiEvent
import de.bravivan.dorsano.edit.education.view.model.EducationUiState
import de.bravivan.elementvalues.contract.domain.model.ProfileElementValue
import event.ClientEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

interface EducationViewModel {

    val uiState: StateFlow<EducationUiState>

    val events: Flow<ClientEvent>

    fun onEvent(event: EducationUiEvent)

    interface EducationViewModelFactory {
        // Returns the concrete class so the fragment's viewModels delegate gets a ViewModel. The
        // first pair is the degree and the second the title, matching EducationViewModelImpl's
        // constructor.
        fun createState(
            schoolDegreeValue: ProfileElementValue,
            schoolDegreeElement: ProfileElement,
            isStudentValue: ProfileElementValue,
            isStudentElement: ProfileElement,
        ): EducationViewModelImpl
    }
}
